// Stand-in for the ads SDK's initialisation status callback: ends initialisation and tells the queued listeners.
package adsclient;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback {
    private final AdsSettingManager manager;

    public InitializationCallback(AdsSettingManager manager) {
        this.manager = manager;
    }

    void onInitialized(Object status) {
        List<OnInitializationCompleteListener> queued;
        synchronized (manager.listenerLock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.status = status;
            queued = new ArrayList<>((List<OnInitializationCompleteListener>) manager.listeners);
            ((List<?>) manager.listeners).clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
