// Stand-in for the ads SDK's ad request builder data; the int is kept as given.
package g7;

public final class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}
