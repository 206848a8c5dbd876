// Stand-in for the Facebook SDK's merged companion class: the app-event logger's and the
// billing-client wrapper's companion (connection flag, pending purchases, set-up) and an index count.
package com.facebook;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.BillingManager;
import app.billing.ClassLookup;

public final class l0_2 {
    private static final AtomicBoolean connected = new AtomicBoolean(false);
    private static final ConcurrentHashMap purchases = new ConcurrentHashMap();

    public l0_2(int kind, int flags) {
    }

    // The number of entries in an index array.
    public static int a(int[] indices) {
        return indices.length;
    }

    // Makes the billing manager only when the billing client library is on the class path.
    public static void h(Context context) {
        if (ClassLookup.find("com.android.billingclient.api.BillingClient") != null) {
            BillingManager.instance = new BillingManager(context);
        }
    }

    public static AtomicBoolean t() {
        return connected;
    }

    public static ConcurrentHashMap r() {
        return purchases;
    }
}
