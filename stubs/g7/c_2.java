// Stand-in for the ads SDK's ad request builder data.
package g7;

public final class c_2 {
    public c_2(int value) {
    }
}
