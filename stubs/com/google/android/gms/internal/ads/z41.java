// Stand-in for Tink's KeySerializer: turns a key into its proto serialisation.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface z41 {
    h51 c(j21 key) throws GeneralSecurityException;
}
