// Stand-in for the ads SDK's settings manager (the singleton behind the SDK's initialize call); no network.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adsconfig.RequestSettings;

import java.util.ArrayList;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    public final Object listenerLock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object listeners = new ArrayList<OnInitializationCompleteListener>();
    public Object service;
    public final Object requestSettings = new RequestSettings();
    Object status;

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public Object getInitializationStatus() {
        return status;
    }

    /**
     * The context is unused and the service is made in place, so connecting cannot fail in this
     * stub.
     */
    public void connect(Context context) throws RemoteException {
        if (service == null) {
            service = new SettingManagerService();
        }
    }

    public void initializeOnThread(Context context) {
        ((SettingManagerService) service).initialize();
    }
}
