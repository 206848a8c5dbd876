// Stand-in for the remote config SDK's lambda class. Case 2, the only one the app uses, applies the
// settings, so the fetch handler reads back their minimum fetch interval.
package com.facebook.internal;

import androidx.emoji2.text.w_2;

import java.util.concurrent.Callable;

import remoteconfig.FirebaseRemoteConfig;

public final class z_2 implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final w_2 settings;

    public z_2(FirebaseRemoteConfig remoteConfig, int type, w_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadataClient.setConfigSettings(settings);
        return null;
    }
}
