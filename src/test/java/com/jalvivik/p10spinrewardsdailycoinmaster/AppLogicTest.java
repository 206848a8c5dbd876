/*
 * Robolectric tests of the main screen's flows: spin and coin lists, offline tips, FAQ and guide,
 * claiming, the rating dialog, share, feedback and privacy intents, the notification-permission
 * handling and the new-app dialog. Each test calls start(), which builds MainActivity, waits for
 * its first list load and empties the queue of started intents. Tests then set
 * activity.spinDetails or shadow package entries, tap views and read the shown fragment, the next
 * started intent and the "app_prefs" store. The activity controller is kept so a test can pause
 * and resume the activity.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.ClaimDialogFragment;
import app.dialog.NewAppDialogFragment;
import app.dialog.RateDialogFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Fap;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Gui;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.OfflineData;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Tip;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineDetailFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;
import com.spins.coinmasterdailylink.spinreward.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import listeners.MainTask;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import report.model.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppLogicTest {
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() throws InterruptedException {
        // Robolectric does not install the manifest's providers; this one starts Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The controller is kept for later lifecycle steps, such as the pause and resume in the
        // claim test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The start's own list load (over loopback) ends before a test puts rows in.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (activity.isLoading && System.nanoTime() < deadline) {
            Thread.sleep(5);
            idle();
        }
        assertFalse(activity.isLoading);
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue. Later nextStarted() calls then see only intents caused by the test.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
    }

    private Fragment shown() {
        // Whatever fragment currently fills the activity's container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private View row(Fragment list, int listId, int position) {
        RecyclerView recycler = list.requireView().findViewById(listId);
        // A RecyclerView binds rows only after measure and layout, so an exact 1080 by 1920 pass
        // is forced. Without it findViewHolderForAdapterPosition returns null and itemView throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        // The preference file the asserted keys ("rate", claimed tokens) are read from.
        return activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds a row with the given token and counts. The coin count decides whether the coin list
     * keeps it: ("coins", 50, 0) stays and ("spin-only", 0, 5) does not.
     */
    private static SpinDetail detail(String token, int coin, int spin) {
        SpinDetail detail = new SpinDetail();
        detail.setToken(token);
        detail.setName("Arthur");
        detail.setContent("content " + token);
        detail.setCoin(coin);
        detail.setSpin(spin);
        return detail;
    }

    private SpinDetailFragment openDetail(SpinDetail detail) {
        Bundle args = new Bundle();
        args.putInt("arg_type", 2);
        args.putSerializable("arg_spin_detail", detail);
        SpinDetailFragment fragment = new SpinDetailFragment();
        fragment.setArguments(args);
        // Opens the detail directly, bypassing the list. idle() lets the transaction run so
        // requireView() works.
        activity.showFragment(fragment, SpinDetailFragment.class.getName());
        idle();
        return fragment;
    }

    @Test
    public void coinListKeepsCoinRowsAndRowTapOpensItsDetail() throws Exception {
        start();
        // Rows are put straight into the activity's field after the first load. Of the two, only
        // the one with 50 coins is expected in the coin list, hence a count of 1.
        activity.spinDetails = new ArrayList<>(Arrays.asList(detail("spin-only", 0, 5), detail("coins", 50, 0)));
        activity.findViewById(R.id.btn_coin).performClick();
        idle();
        SpinDetailsFragment list = (SpinDetailsFragment) shown();
        RecyclerView recycler = list.requireView().findViewById(R.id.rv_spin_details);
        assertEquals(1, recycler.getAdapter().getItemCount());

        // The tap opens the detail with arg_type 1 and that row. The list remembers clickedDetail
        // and has cleared pendingDetail once the fragment is shown.
        row(list, R.id.rv_spin_details, 0).performClick();
        idle();
        SpinDetailFragment detail = (SpinDetailFragment) shown();
        assertEquals(1, detail.requireArguments().getInt("arg_type"));
        assertEquals("coins", detail.spinDetail.getToken());
        assertEquals("coins", ((TextView) detail.requireView().findViewById(R.id.tv_key)).getText().toString());
        assertEquals("coins", list.clickedDetail.getToken());
        assertNull(list.pendingDetail);

        // The detail was added to the back stack, so popping returns to the list.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        assertTrue(shown() instanceof SpinDetailsFragment);
    }

    @Test
    public void pullToRefreshReloadsTheSpinList() throws Exception {
        start();
        activity.spinDetails = new ArrayList<>();
        activity.findViewById(R.id.btn_spin).performClick();
        idle();
        SwipeRefreshLayout swipe = shown().requireView().findViewById(R.id.swipe_refresh_layout);
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // fired without a touch gesture. This depends on the library's field name "mListener".
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Checked without idling: the reload has begun, and the spinner is on while it runs.
        assertTrue(activity.isLoading);
        assertTrue(swipe.isRefreshing());
    }

    @Test
    public void offlineListWithoutTypeShowsNoList() throws Exception {
        start();
        OfflineListFragment list = new OfflineListFragment();
        // An empty bundle has no arg_type, so the list gets no adapter at all, not just an empty
        // one.
        list.setArguments(new Bundle());
        activity.showFragment(list, "list");
        idle();
        assertNull(((RecyclerView) list.requireView().findViewById(R.id.rv_offline)).getAdapter());
    }

    @Test
    public void claimOpensLinkMarksTokenAndAsksRatingEveryThirdClaimUntilRated() throws Exception {
        start();
        SpinDetailFragment fragment = openDetail(detail("tok", 0, 5));
        // With no app handling the claim scheme, the claim button is hidden.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.btn_claim).getVisibility());
        // The game gets installed (an app handles the claim link's scheme); back in the app, it can be claimed.
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registers an activity with a VIEW filter for the claim scheme, so the package manager
        // query in AppUtils.isAppInstalled finds a handler.
        packages.addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("coinmaster");
        packages.addIntentFilterForActivity(game, filter);
        // The button's visibility is checked again on resume, so a pause and resume shows it
        // without rebuilding the fragment.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.btn_claim).getVisibility());
        // Six claims: only the third asks for a rating. "rate" is set before claim 4, so claim 6,
        // also a multiple of three, asks nothing.
        for (int claim = 1; claim <= 6; claim++) {
            if (claim == 4) {
                prefs().edit().putBoolean("rate", true).apply();
            }
            // The detail's button opens ClaimDialogFragment in its child fragment manager, and
            // that dialog's own claim button starts the link.
            click(fragment.requireView(), R.id.btn_claim);
            FragmentManager children = fragment.getChildFragmentManager();
            Fragment dialog = children.findFragmentByTag(ClaimDialogFragment.class.getName());
            click(dialog.requireView(), R.id.btn_claim);

            Intent link = nextStarted();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // The row's token "tok" is carried in the link as its campaign parameter.
            assertEquals("coinmaster://promotions?af_deeplink=true&campaign=tok&media_source=FB_PAGE",
                    link.getDataString());
            // Claiming stores the token as a true flag under its own key.
            assertTrue(prefs().getBoolean("tok", false));
            Fragment rate = children.findFragmentByTag(RateDialogFragment.class.getName());
            assertEquals("claim " + claim, claim == 3, rate != null);
            if (rate != null) {
                ((DialogFragment) rate).dismiss();
                idle();
            }
        }
    }

    private RateDialogFragment openRate() {
        // The menu's rate button opens RateDialogFragment on the activity's fragment manager.
        activity.findViewById(R.id.btn_rate_app).performClick();
        idle();
        return (RateDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RateDialogFragment.class.getName());
    }

    @Test
    public void ratingBelowThreeAndAHalfOnlyClosesHigherOpensStoreAndStoresRate() throws Exception {
        start();
        RateDialogFragment low = openRate();
        ((MaterialRatingBar) low.requireView().findViewById(R.id.rating_bar)).setRating(3f);
        assertEquals(3f, low.rating, 0f);
        click(low.requireView(), R.id.btn_rate);
        assertNull(nextStarted());
        assertFalse(prefs().getBoolean("rate", false));
        assertFalse(low.isAdded());

        RateDialogFragment high = openRate();
        ((MaterialRatingBar) high.requireView().findViewById(R.id.rating_bar)).setRating(3.5f);
        click(high.requireView(), R.id.btn_rate);
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        assertTrue(prefs().getBoolean("rate", false));
        assertFalse(high.isAdded());
    }

    @Test
    public void feedbackShareAndPrivacyIntentsCarryTheirTexts() throws Exception {
        start();
        activity.findViewById(R.id.btn_feedback).performClick();
        Intent feedback = nextStarted();
        // Feedback starts a chooser that wraps an email intent. Its subject is the feedback string
        // with any ':' removed.
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.feedback).replace(":", ""), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.findViewById(R.id.btn_share_app).performClick();
        Intent share = nextStarted();
        // Unlike feedback and the row share, the app share starts ACTION_SEND itself, not a
        // chooser, with the store web link as its text.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.spins.coinmasterdailylink.spinreward",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals("https://docs.example/privacy-policy", nextStarted().getDataString());

        // A spin row's share button wraps the store link in the share text, in a chooser.
        activity.spinDetails = new ArrayList<>(Arrays.asList(detail("a", 0, 5)));
        activity.findViewById(R.id.btn_spin).performClick();
        idle();
        // The row's share button goes through a chooser, so the real send intent is read from
        // EXTRA_INTENT. Its text is share_details formatted with the store web link.
        click(row(shown(), R.id.rv_spin_details, 0), R.id.btn_share);
        Intent rowShare = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_details,
                "https://play.google.com/store/apps/details?id=com.spins.coinmasterdailylink.spinreward"),
                rowShare.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void welcomePrivacyLinkOpensPolicyPage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        welcome.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals("https://docs.example/privacy-policy",
                shadowOf(welcome).getNextStartedActivity().getDataString());
    }

    @Test
    public void tipsFaqAndGuideListAllEntriesAndDetailsShowTheirFields() throws Exception {
        start();
        // Parallel arrays: tips, FAQ and guide, with the arg_type each detail is expected to get
        // (4, 3, 5) and their list sizes (15, 5, 8).
        int[] buttons = {R.id.btn_tip, R.id.btn_faq, R.id.btn_guild};
        int[] types = {4, 3, 5};
        int[] sizes = {15, 5, 8};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            idle();
            OfflineListFragment list = (OfflineListFragment) shown();
            RecyclerView recycler = list.requireView().findViewById(R.id.rv_offline);
            assertEquals(sizes[i], recycler.getAdapter().getItemCount());
            // The row at adapter position 1 is the one tapped, and its title is compared with the
            // detail's.
            View first = row(list, R.id.rv_offline, 1);
            String title = ((TextView) first.findViewById(R.id.tv_title)).getText().toString();
            first.performClick();
            idle();

            OfflineDetailFragment detail = (OfflineDetailFragment) shown();
            assertEquals(types[i], detail.requireArguments().getInt("arg_type"));
            // The entry reaches the detail as a Serializable. Its class (Tip, Fap or Gui) decides
            // which fields the detail fills.
            OfflineData data = (OfflineData) detail.requireArguments().getSerializable("arg_offline_data");
            View view = detail.requireView();
            assertEquals(title, data.getTitle());
            assertEquals(title, text(view, R.id.tv_title));
            if (data instanceof Tip) {
                assertEquals(((Tip) data).getBlog_description(), text(view, R.id.tv_content));
                // The time view shows date and time joined with nothing between them.
                assertEquals(((Tip) data).getBlog_date() + ((Tip) data).getBlog_time(), text(view, R.id.tv_time));
            } else if (data instanceof Fap) {
                assertEquals(((Fap) data).getFaqs_description(), text(view, R.id.tv_content));
            } else {
                assertEquals(((Gui) data).getQuestion(), text(view, R.id.tv_gui_question));
                assertEquals(((Gui) data).getAnswer(), text(view, R.id.tv_gui_answer));
            }
            // The detail's back button returns to the same list fragment.
            click(view, R.id.btn_back);
            assertTrue(shown() instanceof OfflineListFragment);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void thirdAndEveryFifthDenialShowTheDialog() throws Exception {
        start();
        FragmentManager fm = activity.getSupportFragmentManager();
        String[] permission = {"android.permission.POST_NOTIFICATIONS"};
        // An interrupted request hands back empty arrays: nothing is counted, shown or opened.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertNull(nextStarted());
        // Ten denials with request code 1. The dialog shows only when denial == 3 or denial % 5 ==
        // 0, which is denials 3, 5 and 10.
        for (int denial = 1; denial <= 10; denial++) {
            activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
            idle();
            Fragment dialog = fm.findFragmentByTag("NotiDialog");
            assertEquals("denial " + denial, denial == 3 || denial % 5 == 0, dialog != null);
            if (dialog != null) {
                ((DialogFragment) dialog).dismiss();
                idle();
            }
        }
        // While the permission is denied, the notification button stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_notification).getVisibility());

        // A denial with request code 2 opens this app's settings page, a "package:" URI built from
        // the package name.
        activity.onRequestPermissionsResult(2, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("package:com.spins.coinmasterdailylink.spinreward", nextStarted().getDataString());
        // A grant with code 1 hides the notification button.
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, activity.findViewById(R.id.btn_notification).getVisibility());
    }

    @Test
    public void newAppDialogCannotBeCancelledAndOpensTheStore() throws Exception {
        start();
        // AppConfig is static, so the package is set for this test and put back to "" in the
        // finally block whatever the outcome.
        AppConfig.newAppPackage = "com.example.newapp";
        try {
            // MainTask 1 shows NewAppDialogFragment once newAppPackage is set.
            new MainTask(activity, 1).run();
            idle();
            NewAppDialogFragment fragment = (NewAppDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(NewAppDialogFragment.class.getName());
            Dialog dialog = fragment.getDialog();
            assertFalse(fragment.isCancelable());
            // The fragment is not cancelable, so a back press leaves the dialog showing.
            dialog.onBackPressed();
            idle();
            assertTrue(dialog.isShowing());

            click(fragment.requireView(), R.id.btn_download);
            // Download opens the store page of the package set above.
            assertEquals("market://details?id=com.example.newapp", nextStarted().getDataString());
        } finally {
            AppConfig.newAppPackage = "";
        }
    }
}
