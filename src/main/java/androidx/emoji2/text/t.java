package androidx.emoji2.text;

import android.app.Activity;

import g4.e_2;
import g7.c_2;

import interstitial.InterstitialHost;

import interstitialad.InterstitialAd;
import interstitialad.InterstitialAdLoadCallback;

import prefs.LaunchPrefs;

/**
 * The app's interstitial loader. s holds the loaded ad until it is shown, t the activity, u the
 * host that shows the waiting screen and v the LaunchPrefs holding the last display time.
 */
public final class t {
    public Object s;

    public final Object t;

    public final Object u;

    public final Object v;

    public t(Activity activity, InterstitialHost host, LaunchPrefs launchPrefs) {
        this.t = activity;
        this.u = host;
        this.v = launchPrefs;
    }

    public final void f() {
        InterstitialAd.load((Activity) t, "ca-app-pub-0000000000000000/0000000000", new e_2(new c_2(10)),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        s = ad;
                    }
                });
    }
}
