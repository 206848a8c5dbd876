// Stand-in for the builder of Tink's KeyData proto (g81).
package com.google.android.gms.internal.ads;

public final class f81 {
    private String typeUrl;
    private byte[] value;
    private x81 outputPrefix;

    public void f(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void g(byte[] value) {
        this.value = value;
    }

    public void e(x81 outputPrefix) {
        this.outputPrefix = outputPrefix;
    }

    public g81 b() {
        return new g81(typeUrl, value, outputPrefix);
    }
}
