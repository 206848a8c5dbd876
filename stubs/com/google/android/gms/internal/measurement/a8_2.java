// Stand-in for the measurement SDK's holder (s) that supplies the session flags.
package com.google.android.gms.internal.measurement;

public final class a8_2 {
    public static final a8_2 s = new a8_2();

    public Object get() {
        return c8_2.g;
    }
}
