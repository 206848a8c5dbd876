// Stand-in for the Facebook SDK's merged runnables: 15 queries the purchases of a billing manager.
package runnable;

import app.billing.BillingManager;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final Object arg;

    public IndexedRunnable(Object target, int index, Object arg) {
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (index) {
            case 15:
                ((BillingManager) target).queryPurchases((Runnable) arg);
                break;
            default:
                break;
        }
    }
}
