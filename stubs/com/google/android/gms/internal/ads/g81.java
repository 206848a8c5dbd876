// Stand-in for Tink's KeyData proto: type URL, serialised key value and output prefix.
package com.google.android.gms.internal.ads;

public final class g81 {
    public final String typeUrl;
    public final byte[] value;
    public final x81 outputPrefix;

    g81(String typeUrl, byte[] value, x81 outputPrefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
    }

    public static f81 v() {
        return new f81();
    }
}
