// Stand-in for one ads SDK feature flag with its default value.
package com.google.android.gms.internal.ads;

public final class te {
    final Object defaultValue;

    public te(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
