/*
 * Holds an index array alongside a float array of weights, sized by the count that l0_2.a returns
 * for those indices.
 */
package app.graphics;

import com.facebook.l0_2;

public final class ArrayBuffer {

    public static final int NONE = 0;

    public int[] indices;
    public float[] weights;
    public int count;

    public ArrayBuffer(int[] indices) {
        this.indices = indices;
        this.count = l0_2.a(indices);
        this.weights = new float[this.count];
    }

    static {
        new l0_2(16, 0);
    }
}
