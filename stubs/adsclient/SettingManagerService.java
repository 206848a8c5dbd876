// Stand-in for the ads SDK's remote settings service; it runs in this process and talks to no network.
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.nl;

import java.util.Collections;

public final class SettingManagerService {
    private InitializationCallback statusCallback;

    public void setStatusCallback(InitializationCallback callback) throws RemoteException {
        statusCallback = callback;
    }

    public void setAdapterCreator(nl creator) throws RemoteException {
    }

    public void setRequestSettings(RequestSettingsParcel settings) throws RemoteException {
    }

    /** Finishes later on the main thread, like the real service; no mediation adapters, so the status is empty. */
    void initialize() {
        new Handler(Looper.getMainLooper()).post(() -> statusCallback.onInitialized(Collections.emptyMap()));
    }
}
