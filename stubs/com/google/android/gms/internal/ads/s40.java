// Stand-in for a Tink marker interface of key serialisers.
package com.google.android.gms.internal.ads;

public interface s40 {
}
