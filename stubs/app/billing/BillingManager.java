// Stand-in for the Facebook SDK's billing-client wrapper. Its instance is only made when the billing
// client library is on the class path (com.facebook.l0_2.h), which it never is here.
package app.billing;

import android.content.Context;

import com.facebook.l0_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingManager {
    public static final l0_2 companion = new l0_2(0, 0);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap detailsMap = new ConcurrentHashMap();
    public static BillingManager instance;

    public BillingManager(Context context) {
    }

    public static BillingManager getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        task.run();
    }

    // No billing service to ask, so no purchases are added before the callback runs.
    public void queryPurchases(Runnable callback) {
        callback.run();
    }
}
