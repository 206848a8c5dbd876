/*
 * Exercises billing and purchase helpers directly. The cases are a dynamic proxy with
 * BillingCallbackProxy as its handler, PurchaseTracker's tracking start and cache flush, and
 * serialising AES-GCM parameters into a Tink key template. They also cover unwrapping a task
 * result into a Bundle or an IOException, the provider start call and the session timeout. Results
 * are read back through static fields and instances such as l0_2.t(), l0_2.r(),
 * BillingManager.detailsMap and CacheSyncHelper.logged.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.billing.BillingCallbackProxy;
import app.billing.BillingManager;
import app.billing.CacheSyncHelper;
import app.billing.PurchaseTracker;

import com.facebook.l0_2;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskResult;

/** BillingCallbackProxy and PurchaseTracker. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBillingTest {
    /** The billing client's state listener, as the proxy receives its calls. */
    public interface StateListener {
        /**
         * Proxy.newProxyInstance routes each call on this interface to the handler's invoke with
         * the matching Method object.
         */
        void onBillingSetupFinished();

        void onBillingServiceDisconnected();
    }

    @Test
    public void proxySetsTheConnectionFlag() {
        // BillingCallbackProxy is the InvocationHandler, constructed with 0.
        StateListener listener = (StateListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {StateListener.class}, new BillingCallbackProxy(0));
        listener.onBillingSetupFinished();
        // The value read through l0_2.t() follows the last callback: true after setup finished,
        // false after disconnect.
        assertTrue(l0_2.t().get());
        listener.onBillingServiceDisconnected();
        assertFalse(l0_2.t().get());
    }

    @Test
    public void trackingStopsWithoutTheBillingLibrary() {
        // Sets the value true for this test and puts it back to false at the end. Even so,
        // tracking leaves BillingManager uninitialised with no instance.
        l0_2.t().set(true);
        PurchaseTracker.startPurchaseTracking(RuntimeEnvironment.getApplication());
        assertFalse(BillingManager.initialized.get());
        assertNull(BillingManager.getInstance());
        l0_2.t().set(false);
    }

    @Test
    public void flushHandsPurchasesOnAndClearsThem() {
        // A purchase and its details share the key token. Flushing must empty l0_2.r() and log the
        // details string under that key in CacheSyncHelper.logged.
        l0_2.r().put("token", "purchase");
        BillingManager.detailsMap.put("token", "details");
        PurchaseTracker.cacheInstance.flushAndClearCache();
        assertTrue(l0_2.r().isEmpty());
        assertEquals("details", CacheSyncHelper.logged.get("token"));
    }

    @Test
    public void parametersAreSerialisedWithThePrefixOfTheirVariant() throws GeneralSecurityException, IOException {
        // Parallel arrays: TINK maps to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to RAW.
        AesGcmParameters.Variant[] variants = {AesGcmParameters.Variant.TINK,
                AesGcmParameters.Variant.CRUNCHY, AesGcmParameters.Variant.NO_PREFIX};
        OutputPrefixType[] prefixes = {OutputPrefixType.TINK, OutputPrefixType.CRUNCHY, OutputPrefixType.RAW};
        for (int i = 0; i < variants.length; i++) {
            // Key 16, IV 12 and tag 16 bytes; only the key size is read back from the serialised
            // format.
            AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12)
                    .setTagSizeBytes(16).setVariant(variants[i]).build();
            KeyTemplate data = PurchaseTracker.cryptoInstance.serializeParameters(parameters).getKeyTemplate();
            assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", data.getTypeUrl());
            assertEquals(16, AesGcmKeyFormat.parseFrom(data.getValue()).getKeySize());
            assertSame(prefixes[i], data.getOutputPrefixType());
        }
    }

    @Test
    public void bundleResultIsGivenOrTheFailureRethrown() {
        Bundle bundle = new Bundle();
        // A successful task yields its result object itself. A failed one becomes an IOException
        // with message SERVICE_NOT_AVAILABLE and the task's exception as its cause.
        assertSame(bundle, PurchaseTracker.responseInstance.awaitBundleResult(task(true, bundle, null)));
        Exception cause = new IllegalStateException("down");
        IOException e = assertThrows(IOException.class,
                () -> PurchaseTracker.responseInstance.awaitBundleResult(task(false, null, cause)));
        assertEquals("SERVICE_NOT_AVAILABLE", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void providerIsStartedAndSessionTimeoutRead() {
        int[] started = {0};
        // A counting lambda cast to y20 is passed in; the count must end at exactly 1.
        PurchaseTracker.purchaseInstance.e((com.google.android.gms.internal.ads.y20) () -> started[0]++);
        assertEquals(1, started[0]);
        // 1800000 ms is 30 minutes.
        assertEquals(1800000L, PurchaseTracker.sessionInstance.getSessionTimeout());
    }

    /**
     * Returns fixed values, so success and failure paths run without a real task.
     */
    private static TaskResult task(boolean successful, Object result, Exception exception) {
        return new TaskResult() {
            @Override
            public boolean isSuccessful() {
                return successful;
            }

            @Override
            public Object getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return exception;
            }
        };
    }
}
