// Stand-in for Tink's AesGcmKey: the key bytes (a) and the variant of its parameters (b).
package com.google.android.gms.internal.ads;

public final class n31 extends j21 {
    public final byte[] a;
    public final m31 b;

    public n31(byte[] a, m31 b) {
        this.a = a;
        this.b = b;
    }
}
