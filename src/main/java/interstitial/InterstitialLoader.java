package interstitial;

import android.app.Activity;

import g4.e_2;
import g7.c_2;

import interstitialad.InterstitialAd;
import interstitialad.InterstitialAdLoadCallback;

import prefs.LaunchPrefs;

/**
 * The app's interstitial loader. ad holds the loaded ad until it is shown; host shows the waiting
 * screen and launchPrefs holds the last display time.
 */
public final class InterstitialLoader {
    public InterstitialAd ad;

    public final Activity activity;

    public final InterstitialHost host;

    public final LaunchPrefs launchPrefs;

    public InterstitialLoader(Activity activity, InterstitialHost host, LaunchPrefs launchPrefs) {
        this.activity = activity;
        this.host = host;
        this.launchPrefs = launchPrefs;
    }

    public final void load() {
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new e_2(new c_2(10)),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        ad = loaded;
                    }
                });
    }
}
