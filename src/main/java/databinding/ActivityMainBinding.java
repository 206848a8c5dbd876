/*
 * Holds the main screen's views from activity_main: the menu buttons, the fragment container, and
 * the ad slot with its loading view. The constructor keeps every view it is given except root and
 * layoutHeader.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of activity_main that MainActivity keeps after its layout check.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout btnCoin;
    public final ConstraintLayout btnFaq;
    public final ConstraintLayout btnFeedback;
    public final ConstraintLayout btnGuild;
    public final FrameLayout btnNotification;
    public final ConstraintLayout btnPrivacyPolicy;
    public final ConstraintLayout btnRateApp;
    public final ConstraintLayout btnShareApp;
    public final ConstraintLayout btnSpin;
    public final ConstraintLayout btnTip;
    public final FragmentContainerView fragmentContainerView;
    public final FrameLayout layoutAd;
    public final LinearLayout layoutAdLoading;
    public final TextView tvFeedback;

    /**
     * After root, the parameters follow the alphabetical order of the view names. Most of them are
     * ConstraintLayout, so swapping two menu buttons compiles without error and silently attaches
     * clicks to the wrong button. layoutHeader sits between layoutAdLoading and tvFeedback and is
     * dropped.
     */
    public ActivityMainBinding(FrameLayout root, ConstraintLayout btnCoin, ConstraintLayout btnFaq, ConstraintLayout btnFeedback, ConstraintLayout btnGuild, FrameLayout btnNotification, ConstraintLayout btnPrivacyPolicy, ConstraintLayout btnRateApp, ConstraintLayout btnShareApp, ConstraintLayout btnSpin, ConstraintLayout btnTip, FragmentContainerView fragmentContainerView, FrameLayout layoutAd, LinearLayout layoutAdLoading, FrameLayout layoutHeader, TextView tvFeedback) {
        this.btnCoin = btnCoin;
        this.btnFaq = btnFaq;
        this.btnFeedback = btnFeedback;
        this.btnGuild = btnGuild;
        // Unlike every other btn field, this one is a FrameLayout.
        this.btnNotification = btnNotification;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateApp = btnRateApp;
        this.btnShareApp = btnShareApp;
        this.btnSpin = btnSpin;
        this.btnTip = btnTip;
        this.fragmentContainerView = fragmentContainerView;
        this.layoutAd = layoutAd;
        this.layoutAdLoading = layoutAdLoading;
        this.tvFeedback = tvFeedback;
    }
}
