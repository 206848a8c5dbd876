// Stand-in for Tink's AES-GCM proto serialisation holder: a is its secret key access token.
package com.google.android.gms.internal.ads;

public final class o31 {
    public static final y41 a = new y41();
}
