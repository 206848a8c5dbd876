package interstitial;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import adclient.FullScreenContentCallback;

/**
 * When the interstitial is dismissed it stores the display time, drops the shown ad, shows the
 * waiting fragment through the host and loads the next ad.
 */
public final class ShowFragmentCallback extends FullScreenContentCallback {
    public final InterstitialLoader loader;

    public final Fragment fragment;

    public final String tag;

    public ShowFragmentCallback(InterstitialLoader loader, Fragment fragment, String tag) {
        this.loader = loader;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((SharedPreferences) loader.launchPrefs.preferences).edit()
                .putLong("inter_ad_display", System.currentTimeMillis()).apply();
        loader.ad = null;
        loader.host.showFragment(fragment, tag);
        loader.load();
    }
}
