// Stand-in for the ads SDK's ad request.
package g4;

import g7.c_2;

public final class e_2 {
    public e_2(c_2 extras) {
    }
}
