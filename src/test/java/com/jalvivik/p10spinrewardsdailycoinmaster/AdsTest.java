/*
 * Robolectric tests of the ad flow in the main screen. Each test sets the shadowed connection,
 * starts the Firebase init provider, builds MainActivity and drains the main looper. It then reads
 * the activity's banner slot, banner view, interstitial loader and the "inter_ad_display" time in
 * its preference store. AppConfig.interAdInterval is static and tests change it, so it is saved
 * when the instance is built and restored after each test. The first test also resets the ads
 * manager singleton by hand.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jalvivik.p10spinrewardsdailycoinmaster.app.MyApplication;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;

import adsclient.AdsSettingManager;

import java.util.List;

import listeners.MainTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import report.model.AppConfig;

/** App start (ads initialised once), the banner slot and the interstitial before a menu screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit builds a new instance for each test, so this holds the value as it was before that
     * test's body ran.
     */
    private final long savedInterval = AppConfig.interAdInterval;

    @After
    public void restoreInterval() {
        AppConfig.interAdInterval = savedInterval;
    }

    private static void idle() {
        // Runs only the main-looper tasks already queued or due. Work posted later needs another
        // call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches the connection that AppUtils.isOnline (and the ads stand-in) reads. */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, Wi-Fi type, subtype 0, available true, and the
        // coarse state. isOnline reads isConnected, which follows the coarse state.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static MainActivity start(boolean online) {
        // Set before setup because the banner and interstitial are decided during the activity's
        // start. The offline test finds both null.
        setOnline(online);
        // Robolectric does not run the manifest's providers, so the Firebase init provider runs here
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // setup() drives create, start and resume. idle() then runs what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static SharedPreferences prefs(MainActivity activity) {
        // Reads the activity's own preference store through its field, so writes here reach the
        // same store the click handler reads.
        return (SharedPreferences) activity.launchPrefs.preferences;
    }

    /** The banner's placeholder, sized in pixels from the ad size MainTask set. */
    private static View bannerContent(MainActivity activity) {
        // Checks that the banner view was attached to the binding's ad slot. Its first child is
        // the placeholder being measured.
        assertSame(activity.binding.layoutAd, activity.bannerView.getParent());
        return activity.bannerView.getChildAt(0);
    }

    @Test
    public void appStartInitialisesAdsOnceAndASecondStartOnlyQueues() {
        // as in a new process: statics outlive a test, while its queued main-thread work does not
        AdsSettingManager manager = AdsSettingManager.getInstance();
        manager.initializing = false;
        manager.initialized = false;
        List<?> listeners = (List<?>) manager.listeners;
        listeners.clear();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // The second call comes while the first initialisation is still pending. It finds
        // initializing true and only queues its listener, so two listeners wait and initialized
        // stays false.
        app.onCreate();
        app.onCreate();
        assertTrue(manager.initializing);
        assertFalse(manager.initialized);
        assertEquals(2, listeners.size());

        // the SDK finishes on the main thread and tells both queued listeners
        idle();
        // Once the looper runs the completion, the state flips from initializing to initialized
        // and the queue is emptied after each listener is told.
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        assertTrue(listeners.isEmpty());
        assertNotNull(manager.getInitializationStatus());
    }

    @Test
    public void onlineTheBannerSlotShowsTheLoadedBanner() {
        MainActivity activity = start(true);

        assertEquals(View.VISIBLE, activity.binding.layoutAd.getVisibility());
        // default screen 320 dp wide at mdpi: round(320 / 320 * 50) = 50 dp high
        View ad = bannerContent(activity);
        // At the default mdpi density one dp is one pixel, so the dp results of the size formula
        // compare directly with pixel layout params.
        assertEquals(320, ad.getLayoutParams().width);
        assertEquals(50, ad.getLayoutParams().height);
        // When online, the start also loads an interstitial.
        assertNotNull(activity.interstitialLoader.ad);
    }

    @Test
    public void offlineTheBannerSlotStaysInvisibleAndNoAdLoads() {
        MainActivity activity = start(false);

        // Offline, the slot is INVISIBLE rather than GONE, and neither a banner view nor an
        // interstitial loader is created.
        assertEquals(View.INVISIBLE, activity.binding.layoutAd.getVisibility());
        assertNull(activity.bannerView);
        assertNull(activity.interstitialLoader);
    }

    @Test
    public void aFailedBannerLoadHidesTheSlot() {
        MainActivity activity = start(true);

        setOnline(false);
        // With the connection now down, running MainTask 0 again makes the banner load fail. The
        // slot then becomes GONE, unlike the INVISIBLE of an offline start.
        new MainTask(activity, 0).run();
        idle();

        assertEquals(View.GONE, activity.binding.layoutAd.getVisibility());
    }

    @Test
    @Config(qualifiers = "w700dp-h400dp-xhdpi")
    public void adaptiveHeightIsCappedAtFifteenPercentOfTheScreen() {
        MainActivity activity = start(true);

        // width 700 dp gives round(700 / 728 * 90) = 87, capped at min(90, 400 * 0.15) = 60 dp
        View ad = bannerContent(activity);
        // xhdpi has 2 pixels per dp, so the dp values are doubled: 1400 by 120 pixels.
        assertEquals(700 * 2, ad.getLayoutParams().width);
        assertEquals(60 * 2, ad.getLayoutParams().height);
    }

    @Test
    public void menuTapShowsTheLoadedInterstitialFirstOnceTheIntervalPassed() {
        MainActivity activity = start(true);
        // The last display is put 61000 ms back against a 60000 ms interval, so the interval has
        // passed and the ad is due.
        AppConfig.interAdInterval = 60000L;
        long before = System.currentTimeMillis();
        // commit() writes synchronously, so the value is stored before the click reads it.
        prefs(activity).edit().putLong("inter_ad_display", before - 61000L).commit();

        activity.binding.btnTip.performClick();

        // the stand-in reports the ad dismissed; the callback stores the time and drops the ad
        long shownAt = prefs(activity).getLong("inter_ad_display", 0L);
        // A time between the moment before the click and now proves the callback wrote it during
        // the click.
        assertTrue(shownAt >= before && shownAt <= System.currentTimeMillis());
        assertNull(activity.interstitialLoader.ad);
        idle();
        // The list screen appears only after idling, so it is opened through the main looper after
        // the ad closes, not within the click itself.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(OfflineListFragment.class.getName()));
        assertNotNull(activity.interstitialLoader.ad); // the next ad loaded
    }

    @Test
    public void menuTapWithinTheIntervalShowsTheScreenAtOnce() {
        MainActivity activity = start(true);
        AppConfig.interAdInterval = 60000L;
        long last = System.currentTimeMillis();
        // Last display is now, so the elapsed time (about 0) is below 60000 and no ad is shown.
        prefs(activity).edit().putLong("inter_ad_display", last).commit();

        activity.binding.btnTip.performClick();
        idle();

        // An unchanged time shows the interstitial was skipped.
        assertEquals(last, prefs(activity).getLong("inter_ad_display", 0L));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(OfflineListFragment.class.getName()));
        // The ad loaded at start is still held for a later tap.
        assertNotNull(activity.interstitialLoader.ad);
    }
}
