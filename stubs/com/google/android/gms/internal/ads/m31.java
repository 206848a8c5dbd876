// Stand-in for Tink's AesGcmParameters.Variant: TINK (b), CRUNCHY (c) and NO_PREFIX (d).
package com.google.android.gms.internal.ads;

public final class m31 {
    public static final m31 b = new m31("TINK");
    public static final m31 c = new m31("CRUNCHY");
    public static final m31 d = new m31("NO_PREFIX");

    private final String name;

    private m31(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
