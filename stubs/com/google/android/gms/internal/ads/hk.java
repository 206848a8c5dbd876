// Stand-in for the ads SDK's interstitial ad; showing it reports it dismissed at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.InterstitialAdBinder;

import interstitialad.InterstitialAd;

public final class hk extends InterstitialAd {
    public final InterstitialAdBinder c;

    public hk(InterstitialAdBinder c) {
        this.c = c;
    }

    @Override
    public void show(Activity activity) {
        c.dismiss();
    }
}
