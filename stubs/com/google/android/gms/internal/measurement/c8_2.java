// Stand-in for the measurement SDK's session flags; g is the session timeout (ms). No server values
// are fetched, so a flag reads its default.
package com.google.android.gms.internal.measurement;

public final class c8_2 {
    public static final c8_2 g = new c8_2(Long.valueOf(1800000L));

    private final Object defaultValue;

    private c8_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
