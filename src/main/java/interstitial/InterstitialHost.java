package interstitial;

import androidx.fragment.app.Fragment;

/** The screen that shows a fragment once its interstitial is over. */
public interface InterstitialHost {
    void showFragment(Fragment fragment, String tag);
}
