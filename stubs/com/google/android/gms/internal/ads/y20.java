// Stand-in for a Tink provider that is handed on to be started (v()).
package com.google.android.gms.internal.ads;

public interface y20 {
    void v();
}
