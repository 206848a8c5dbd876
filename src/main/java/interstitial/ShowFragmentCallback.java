package interstitial;

import android.content.SharedPreferences;

import androidx.emoji2.text.t;
import androidx.fragment.app.Fragment;

import adclient.FullScreenContentCallback;

import prefs.LaunchPrefs;

/**
 * When the interstitial is dismissed it stores the display time, drops the shown ad, shows the
 * waiting fragment through the host and loads the next ad.
 */
public final class ShowFragmentCallback extends FullScreenContentCallback {
    public final t loader;

    public final Fragment fragment;

    public final String tag;

    public ShowFragmentCallback(t loader, Fragment fragment, String tag) {
        this.loader = loader;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((SharedPreferences) ((LaunchPrefs) loader.v).preferences).edit()
                .putLong("inter_ad_display", System.currentTimeMillis()).apply();
        loader.s = null;
        ((InterstitialHost) loader.u).showFragment(fragment, tag);
        loader.f();
    }
}
