// Stand-in for the ads SDK's client utility object held by is.b; the app calls none of its members.
package com.google.android.gms.internal.ads;

public final class dv0 {
}
