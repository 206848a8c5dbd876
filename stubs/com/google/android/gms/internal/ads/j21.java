// Stand-in for Tink's Key base class (a key whose serialiser turns it into key data).
package com.google.android.gms.internal.ads;

public abstract class j21 {
}
