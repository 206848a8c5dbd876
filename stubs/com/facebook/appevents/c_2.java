// Stand-in for the Facebook SDK's merged purchase callbacks: 7 and 8 run after a purchase query
// and flush the queried purchases.
package com.facebook.appevents;

import app.billing.PurchaseTracker;

public final class c_2 implements Runnable {
    public final int index;

    public c_2(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 7:
            case 8:
                PurchaseTracker.cacheInstance.flushAndClearCache();
                break;
            default:
                break;
        }
    }
}
