// Stand-in for the builder of Tink's AesGcmKey proto (n71); s is the message being built.
package com.google.android.gms.internal.ads;

public final class va1 {
    public Object s;

    public void d() {
        if (s == null) {
            s = new n71();
        }
    }

    public n71 b() {
        d();
        return (n71) s;
    }
}
