/*
 * Gathers unrelated callback implementations in one stateless class, shared as seven static
 * instances. startPurchaseTracking runs a one-time BillingManager setup under its companion lock.
 * Then, if the flag read through l0_2.t() (the call BillingCallbackProxy uses to set it) is true,
 * it either posts or directly runs a purchase query. flushAndClearCache hands cached maps to
 * CacheSyncHelper and then empties one of them. serializeParameters turns Tink AES-GCM parameters
 * into a proto key template, and awaitBundleResult unwraps a task's Bundle or rethrows its
 * failure.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.l0_2;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

import crashguard.CrashGuard;

import listeners.CompletionListener;

import runnable.IndexedRunnable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import measurement.FlagSupplier;

import tasks.TaskCallback;
import tasks.TaskResult;

public final class PurchaseTracker implements TaskCallback, s40,
        ParametersSerializationFunction<AesGcmParameters, ProtoParametersSerialization>,
        CompletionListener, FlagSupplier {
    /**
     * The class has no instance fields, so these objects differ only by identity, as seen by calls
     * such as CrashGuard.isDisabled(this).
     */
    public static final PurchaseTracker keyManagerInstance = new PurchaseTracker();
    public static final PurchaseTracker billingInstance = new PurchaseTracker();
    public static final PurchaseTracker purchaseInstance = new PurchaseTracker();
    public static final PurchaseTracker sessionInstance = new PurchaseTracker();
    public static final PurchaseTracker responseInstance = new PurchaseTracker();
    public static final PurchaseTracker cryptoInstance = new PurchaseTracker();
    public static final PurchaseTracker cacheInstance = new PurchaseTracker();

    public static final void startPurchaseTracking(Context context) {
        if (CrashGuard.isDisabled(PurchaseTracker.class)) {
            return;
        }
        try {
            // A null lookup result for the billing library's Purchase class ends tracking before
            // any setup.
            if (ClassLookup.find("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            BillingManager synchronizedInstance;
            // Holding the companion lock makes the initialized check, the l0_2.h(context) call and
            // set(true) one step, so concurrent callers on this path run l0_2.h at most once.
            synchronized (BillingManager.companion) {
                AtomicBoolean atomicReference;
                if (!CrashGuard.isDisabled(BillingManager.class)) {
                    try {
                        atomicReference = BillingManager.initialized;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(BillingManager.class, th);
                        atomicReference = null;
                    }
                } else {
                    atomicReference = null;
                }
                // Only a caller that finds the flag false runs l0_2.h(context) and then marks it,
                // so later calls go straight to getInstance.
                if (!atomicReference.get()) {
                    l0_2.h(context);
                    AtomicBoolean atomicReference2 = null;
                    if (!CrashGuard.isDisabled(BillingManager.class)) {
                        try {
                            atomicReference2 = BillingManager.initialized;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(BillingManager.class, th);
                        }
                    }
                    atomicReference2.set(true);
                }
                synchronizedInstance = BillingManager.getInstance();
            }
            if (synchronizedInstance == null) {
                return;
            }
            AtomicBoolean atomicReference3 = l0_2.t();
            // Nothing is queried while this flag is false; it becomes true once a mode 0
            // BillingCallbackProxy sees onBillingSetupFinished.
            if (atomicReference3.get()) {
                // When enabled, the query is posted through execute as an IndexedRunnable tagged
                // 15 with the c_2(7) callback, and the method returns. Otherwise queryPurchases
                // runs directly on this thread with c_2(8).
                if (CacheSyncHelper.isEnabled()) {
                    com.facebook.appevents.c_2 purchasesCallback = new com.facebook.appevents.c_2(7);
                    if (CrashGuard.isDisabled(synchronizedInstance)) {
                        return;
                    }
                    try {
                        synchronizedInstance.execute(new IndexedRunnable(synchronizedInstance, 15, purchasesCallback));
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handleThrowable(synchronizedInstance, th2);
                        return;
                    }
                }
                com.facebook.appevents.c_2 onAckCallback = new com.facebook.appevents.c_2(8);
                synchronizedInstance.queryPurchases(onAckCallback);
            }
        } catch (Throwable th4) {
            CrashGuard.handleThrowable(PurchaseTracker.class, th4);
        }
    }

    @Override
    public Object getSessionTimeout() {
        ((c8_2) a8_2.s.get()).getClass();
        return ((Long) c8_2.g.a()).longValue();
    }

    /**
     * detailsMap becomes null if CrashGuard disables BillingManager or reading the field throws,
     * and CacheSyncHelper.process receives it that way.
     */
    public void flushAndClearCache() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            ConcurrentHashMap purchaseMap = l0_2.r();
            ConcurrentHashMap detailsMap;
            if (!CrashGuard.isDisabled(BillingManager.class)) {
                try {
                    detailsMap = BillingManager.detailsMap;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(BillingManager.class, th);
                    detailsMap = null;
                }
            } else {
                detailsMap = null;
            }
            CacheSyncHelper.process(purchaseMap, detailsMap);
            // The clear runs only after process returns; if process throws, the catch skips it and
            // the entries stay for the next call.
            l0_2.r().clear();
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(this, th2);
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(AesGcmParameters parameters) throws GeneralSecurityException {
        // Builds a KeyTemplate with the AesGcmKey type URL and a serialized AesGcmKeyFormat value.
        KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");

        AesGcmKeyFormat.Builder formatBuilder = AesGcmKeyFormat.newBuilder();
        // Only the key size is written into the format.
        formatBuilder.setKeySize(parameters.getKeySizeBytes());

        templateBuilder.setValue(formatBuilder.build().toByteString());

        // Variant TINK maps to output prefix TINK, CRUNCHY to CRUNCHY, NO_PREFIX to RAW. Any other
        // variant throws GeneralSecurityException.
        AesGcmParameters.Variant variant = parameters.getVariant();
        OutputPrefixType outputPrefixType;
        if (AesGcmParameters.Variant.TINK.equals(variant)) {
            outputPrefixType = OutputPrefixType.TINK;
        } else if (AesGcmParameters.Variant.CRUNCHY.equals(variant)) {
            outputPrefixType = OutputPrefixType.CRUNCHY;
        } else {
            if (!AesGcmParameters.Variant.NO_PREFIX.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            outputPrefixType = OutputPrefixType.RAW;
        }
        templateBuilder.setOutputPrefixType(outputPrefixType);

        // For example, a 16-byte key with variant TINK yields a template whose value encodes key
        // size 16 and whose prefix type is TINK.
        return ProtoParametersSerialization.create(templateBuilder.build());
    }

    /**
     * Casts the provider to y20 and calls v(); a provider of any other type throws
     * ClassCastException.
     */
    @Override
    public void e(Object provider) {
        ((y20) provider).v();
    }

    /**
     * On success, returns the task's result cast to Bundle. On failure, it logs at debug level
     * under the tag Rpc and throws IOException("SERVICE_NOT_AVAILABLE") with the task's exception
     * as its cause.
     */
    @Override
    public Object awaitBundleResult(TaskResult task) {
        try {
            if (task.isSuccessful()) {
                return (Bundle) task.getResult();
            }
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                String valueOf = String.valueOf(task.getException());
                // The extra 22 is the length of the "Error making request: " prefix, so the
                // builder needs no resize.
                StringBuilder sb = new StringBuilder(valueOf.length() + 22);
                sb.append("Error making request: ");
                sb.append(valueOf);
                Log.d("Rpc", sb.toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        } catch (Throwable thrown) {
            // Everything caught, including the checked IOException, is rethrown unchanged through
            // sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
