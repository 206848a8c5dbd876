// Stand-in for the ads SDK's load error.
package g4;

public final class k_2 {
    public k_2(int code, String message) {
    }
}
