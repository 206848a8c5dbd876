// Stand-in for Tink's ProtoKeySerialization: the key data a key was serialised into.
package com.google.android.gms.internal.ads;

public final class h51 {
    public final g81 keyData;

    private h51(g81 keyData) {
        this.keyData = keyData;
    }

    public static h51 a(g81 keyData) {
        return new h51(keyData);
    }
}
