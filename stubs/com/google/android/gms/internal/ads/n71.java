// Stand-in for Tink's AesGcmKey proto (version 0, key_value field 3), serialised in protobuf wire format.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class n71 {
    private byte[] keyValue = new byte[0];

    public static va1 w() {
        return new va1();
    }

    public static void z(n71 message, byte[] keyValue) {
        message.keyValue = keyValue;
    }

    public byte[] c() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (keyValue.length > 0) {
            out.write(0x1a);
            int length = keyValue.length;
            while (length > 0x7f) {
                out.write((length & 0x7f) | 0x80);
                length >>>= 7;
            }
            out.write(length);
            out.write(keyValue, 0, keyValue.length);
        }
        return out.toByteArray();
    }
}
