// Stand-in for Tink's SecretKeyAccess token.
package com.google.android.gms.internal.ads;

public final class y41 {
}
