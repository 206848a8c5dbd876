// Stand-in for Facebook's AppEventsLogger: events go to the log only (no network).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class l_2 {
    public final Impl a = new Impl();

    public l_2(Context context) {
    }

    public static final class Impl {
        public void d(Bundle params, String eventName) {
            Log.i("AppEvents", "Logging event: name=" + eventName + ", params=" + params);
        }
    }
}
