/*
 * Handles calls on a dynamic proxy but acts on them only in mode 0. There, a method named exactly
 * onBillingSetupFinished sets the AtomicBoolean from l0_2.t() to true, and a name ending in
 * onBillingServiceDisconnected sets it to false. Other modes only check the arguments. Every path
 * returns null, and throwables go to CrashGuard.
 */
package app.billing;

import com.facebook.l0_2;

import crashguard.CrashGuard;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import util.AppUtils;

public final class BillingCallbackProxy implements InvocationHandler {
    /**
     * Fixed at construction; 0 selects the connection-tracking branch of invoke, and any other
     * value selects the branch that does nothing.
     */
    public final int mode;

    public BillingCallbackProxy(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object proxy, Method m, Object[] args) {
        switch (mode) {
            case 0:
                if (CrashGuard.isDisabled(this)) {
                    return null;
                }
                try {
                    AppUtils.checkNotNullParameter(proxy, "proxy");
                    AppUtils.checkNotNullParameter(m, "m");
                    if (AppUtils.areEqual(m.getName(), "onBillingSetupFinished")) {
                        l0_2.t().set(true);
                    } else {
                        String name = m.getName();
                        AppUtils.checkNotNullExpressionValue(name, "m.name");
                        // Unlike the exact match above, this is a suffix test, so any method name
                        // ending this way clears the flag.
                        if (name.endsWith("onBillingServiceDisconnected")) {
                            l0_2.t().set(false);
                        }
                    }
                    return null;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(this, th);
                    return null;
                }
            default:
                if (CrashGuard.isDisabled(this)) {
                    return null;
                }
                try {
                    AppUtils.checkNotNullParameter(proxy, "proxy");
                    AppUtils.checkNotNullParameter(m, "m");
                    return null;
                } catch (Throwable th2) {
                    CrashGuard.handleThrowable(this, th2);
                    return null;
                }
        }
    }
}
