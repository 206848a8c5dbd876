// Stand-in for the ads SDK's client singleton holder; the app only reads b.
package com.google.android.gms.internal.ads;

public final class is {
    public static final dv0 b = new dv0();
}
