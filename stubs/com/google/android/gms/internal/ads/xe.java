// Stand-in for the ads SDK's flag registry; with no server behind it every flag reads its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xe {
    public static final te p9 = new te(Boolean.FALSE);

    /** The real registry loads server-side flag values here; the stand-in has none to load. */
    public static void a(Context context) {
    }

    public Object read(te flag) {
        return flag.defaultValue;
    }
}
