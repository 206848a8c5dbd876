// Stand-in for Firebase's FirebaseAnalytics: one instance, whose events go to the log only.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.e1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final e1_2 a = new e1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
