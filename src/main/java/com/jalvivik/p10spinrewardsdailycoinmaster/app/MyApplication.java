/*
 * Starts ad initialization when the application is created, going through the shared
 * AdsSettingManager singleton. A listener is queued under listenerLock. Only the first caller that
 * finds the manager neither initializing nor initialized goes on to do the work. That work runs
 * under managerLock: connect the service, install the status callback and adapter creator, and
 * push request settings. It then starts initialization on a task or on the calling thread,
 * depending on flag checks.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.app;

import android.app.Application;
import android.os.RemoteException;

import ads.AdsInitListener;

import adsclient.AdsSettingManager;
import adsclient.ClientSingletons;
import adsclient.InitializationCallback;
import adsclient.InitializationTask;
import adsclient.RequestSettingsParcel;
import adsclient.SettingManagerService;

import adsconfig.RequestSettings;

import adsutil.AdsLog;

import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.xe;

import java.util.ArrayList;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AdsInitListener listener = new AdsInitListener();
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        // The initializing and initialized flags and the listener list are read and changed only
        // while holding this lock in this method.
        Object lock = settingManager.listenerLock;
        registerListener: {
            synchronized (lock) {
                if (settingManager.initializing) {
                    // initialization is already running, only queue the listener
                    ((ArrayList) settingManager.listeners).add(listener);
                } else {
                    if (!settingManager.initialized) {
                        settingManager.initializing = true;
                        ((ArrayList) settingManager.listeners).add(listener);
                        // Leaving the labeled block skips the return below, so only this first
                        // caller reaches the initialization steps.
                        break registerListener;
                    }
                    // Already initialized: the status is queried and the method returns without
                    // adding this listener.
                    settingManager.getInitializationStatus();
                }
                return;
            }
        }
        synchronized (settingManager.managerLock) {
            try {
                settingManager.connect(this);
                ((SettingManagerService) settingManager.service).setStatusCallback(new InitializationCallback(settingManager));
                ((SettingManagerService) settingManager.service).setAdapterCreator(new nl());
                Object settings = settingManager.requestSettings;
                // -1 is treated as unset for both tags, and the parcel is sent if either one is
                // set. For example, childDirectedTag 1 with underAgeTag -1 still sends it.
                if (((RequestSettings) settings).childDirectedTag != -1 || ((RequestSettings) settings).underAgeTag != -1) {
                    RequestSettings requestSettings = (RequestSettings) settings;
                    try {
                        ((SettingManagerService) settingManager.service).setRequestSettings(new RequestSettingsParcel(requestSettings));
                    } catch (RemoteException e) {
                        // Only logged, so a failed settings push does not stop the rest of
                        // initialization.
                        AdsLog.warn("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // Logged and not rethrown, so the initialization start below still runs after a
                // failed connect or setup call.
                AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            xe.a(this);
            // picks the thread the initialization runs on
            startInit: {
                // If this check passes but the flag read is false, control falls through to the
                // second check, which reads the same flag again; otherwise initialization runs on
                // the calling thread.
                if ((Boolean) wf.a.k()) {
                    te flag = xe.p9;
                    if ((Boolean) ClientSingletons.instance.flags.read(flag)) {
                        AdsLog.debug("Initializing on bg thread");
                        gs.a.execute(new InitializationTask(settingManager, this, 0));
                        break startInit;
                    }
                }
                if ((Boolean) wf.b.k()) {
                    te flag = xe.p9;
                    if ((Boolean) ClientSingletons.instance.flags.read(flag)) {
                        gs.b.execute(new InitializationTask(settingManager, this, 1));
                    } else {
                        AdsLog.debug("Initializing on calling thread");
                        settingManager.initializeOnThread(this);
                    }
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    settingManager.initializeOnThread(this);
                }
            }
        }
    }
}
