// Stand-in for the ads SDK's initialisation-thread flags; both hold their default (off).
package com.google.android.gms.internal.ads;

public final class wf {
    public static final wf a = new wf(Boolean.FALSE);
    public static final wf b = new wf(Boolean.FALSE);

    private final Object value;

    private wf(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
