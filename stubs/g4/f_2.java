// Stand-in for the ads SDK's ad size, in dp: i is the standard banner, k the invalid size.
package g4;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 k = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Set for an inline adaptive size. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
