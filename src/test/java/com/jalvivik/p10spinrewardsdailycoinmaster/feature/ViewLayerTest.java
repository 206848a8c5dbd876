/*
 * Drives the app's screens under Robolectric through their view bindings. It covers the welcome
 * pager's buttons and the app_prefs accept_term flag, the timed hand-off from WelcomeActivity to
 * MainActivity, and WelcomeActivity2's shorter flow. It also covers MainActivity's menu buttons
 * with the back stack in fragment_container_view, replay of a tap made after state was saved, the
 * detail and dialog screens, and the binding's error for a missing view. click() idles the main
 * looper after each tap, so posted page changes and fragment commits finish before the next
 * assertion. state() renders the page and three button visibilities as one string compared against
 * FIRST, MIDDLE and LAST.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.NotificationPermissionDialogFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;
import com.spins.coinmasterdailylink.spinreward.R;

import databinding.ActivityWelcomeBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewLayerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void acceptTerms() {
        // Sets the flag that tapping Accept stores, as if terms had been accepted earlier.
        // commit() writes before returning, so the activity built next sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("accept_term", true).commit();
    }

    /** Back, next and accept visibility, and the current page. */
    private static String state(ActivityWelcomeBinding binding) {
        // On page 0 this yields "0 back=4 next=0 accept=8", since VISIBLE, INVISIBLE and GONE are
        // 0, 4 and 8.
        return binding.viewPager.getCurrentItem() + " back=" + binding.btnBack.getVisibility() + " next="
                + binding.btnNext.getVisibility() + " accept=" + binding.btnAccept.getVisibility();
    }

    /**
     * Back is INVISIBLE rather than GONE on the first page, so it still takes its space. The last
     * page hides Next and shows Accept.
     */
    private static final String FIRST = " back=" + View.INVISIBLE + " next=" + View.VISIBLE + " accept=" + View.GONE;
    private static final String MIDDLE = " back=" + View.VISIBLE + " next=" + View.VISIBLE + " accept=" + View.GONE;
    private static final String LAST = " back=" + View.VISIBLE + " next=" + View.GONE + " accept=" + View.VISIBLE;

    @Test
    public void welcomeShowsThreePagesWithinBoundsAndAcceptOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        ActivityWelcomeBinding binding = welcome.binding;
        assertEquals(View.VISIBLE, binding.layoutTerms.getVisibility());
        // The pager adapter and the dots indicator have to agree on the page count.
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        assertEquals(3, binding.dotsIndicator.getPager().getCount());
        assertEquals("0" + FIRST, state(binding));

        // Back on page 0 and Next on the last page are no-ops: page and buttons stay unchanged.
        click(binding.btnBack);
        assertEquals("0" + FIRST, state(binding));
        click(binding.btnNext);
        assertEquals("1" + MIDDLE, state(binding));
        click(binding.btnNext);
        assertEquals("2" + LAST, state(binding));
        click(binding.btnNext);
        assertEquals("2" + LAST, state(binding));
        // The dots indicator follows the pager to the last index.
        assertEquals(2, binding.dotsIndicator.getPager().getCurrentItem());
        click(binding.btnBack);
        assertEquals("1" + MIDDLE, state(binding));
        // Returns to page 2, where Accept is the visible button.
        click(binding.btnNext);

        click(binding.btnAccept);
        // Accept stores accept_term, finishes the welcome screen and records an intent for
        // MainActivity. getNextStartedActivity pops that intent.
        assertTrue(welcome.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("accept_term", false));
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void acceptedTermsHidePanelAndOpenMainAfterOneSecondUnlessStopped() {
        acceptTerms();
        // started only: resuming advances the clock by the first frames
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).create().start().get();
        // With the flag already set, the terms panel is hidden from creation on.
        assertEquals(View.GONE, welcome.binding.layoutTerms.getVisibility());
        // 999 ms and then 1 ms of looper time pin the launch delay to exactly one second: nothing
        // has started before it, and MainActivity starts at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // setup() resumes the activity, which is then paused and stopped before the second passes.
        // Two seconds later nothing has started and it is not finishing, so stopping prevents the
        // launch.
        ActivityController<WelcomeActivity> stopped = Robolectric.buildActivity(WelcomeActivity.class).setup();
        stopped.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(stopped.get()).getNextStartedActivity());
        assertFalse(stopped.get().isFinishing());
    }

    @Test
    public void welcome2ShowsTwoPagesAndItsLastButtonOnlyFinishes() {
        WelcomeActivity2 welcome = Robolectric.buildActivity(WelcomeActivity2.class).setup().get();
        idle();
        ActivityWelcomeBinding binding = welcome.binding;
        assertEquals(2, binding.dotsIndicator.getPager().getCount());
        assertEquals("0" + FIRST, state(binding));
        click(binding.btnNext);
        // On a two-page pager the second Next is a no-op, leaving page 1 in the LAST state.
        click(binding.btnNext);
        assertEquals("1" + LAST, state(binding));

        click(binding.btnAccept);
        // Accept here only finishes; no intent is recorded, unlike in WelcomeActivity.
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    private static MainActivity startMain() {
        // a device creates the manifest's providers at process start; Robolectric does it on demand
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Each call removes one recorded intent and null means none remain. The empty loop drains
        // what the start launched, so later checks see only intents the test causes.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start itself opened
        }
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // Null when the container holds no fragment, which the back-navigation checks rely on.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    @Test
    public void eachMenuButtonOpensItsScreenInTheContainerAndBackReturns() {
        MainActivity activity = startMain();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Parallel arrays: each button's expected arg_type, e.g. btn_coin → 1 and btn_tip → 4. The
        // first two buttons open SpinDetailsFragment, the rest OfflineListFragment.
        int[] buttons = {R.id.btn_spin, R.id.btn_coin, R.id.btn_tip, R.id.btn_faq, R.id.btn_guild};
        int[] types = {2, 1, 4, 3, 5};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            Fragment screen = shown(activity);
            Class<?> expected = i < 2 ? SpinDetailsFragment.class : OfflineListFragment.class;
            assertEquals(expected, screen.getClass());
            assertEquals(types[i], screen.requireArguments().getInt("arg_type"));
            // One back-stack entry per screen, so a single back press empties the container.
            // Checking this on every pass shows entries never pile up across iterations.
            assertEquals(1, fm.getBackStackEntryCount());
            // The screen's root view is attached directly to fragment_container_view.
            assertEquals(R.id.fragment_container_view, ((View) screen.requireView().getParent()).getId());

            activity.onBackPressed();
            idle();
            assertNull(shown(activity));
            assertEquals(0, fm.getBackStackEntryCount());
        }
    }

    @Test
    public void menuTapAfterTheStateIsSavedIsReplayedOnRecreation() {
        // This test builds MainActivity itself, so it sets up the provider that startMain would
        // otherwise create.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // granted, so no permission request is pending across the recreation
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // After saveInstanceState the FragmentManager is in its state-saved phase, where a plain
        // commit() throws IllegalStateException. The tap below leaves the container empty instead.
        controller.pause().stop().saveInstanceState(new Bundle());
        click(controller.get().findViewById(R.id.btn_tip));
        assertNull(shown(controller.get()));

        // recreate() destroys and rebuilds the activity. The new instance shows the tip screen
        // (arg_type 4) under the tag restore_fragment, so the tap was kept and replayed.
        controller.recreate();
        idle();
        Fragment screen = shown(controller.get());
        assertEquals(OfflineListFragment.class, screen.getClass());
        assertEquals(4, screen.requireArguments().getInt("arg_type"));
        assertEquals("restore_fragment", screen.getTag());
    }

    @Test
    public void detailListAndDialogScreensBindAndTheirBackButtonsReturn() {
        MainActivity activity = startMain();
        // A one-record list is placed directly in spinDetails, so the spin screen binds it without
        // a network load. The token is what the detail screen shows.
        SpinDetail detail = new SpinDetail();
        detail.setToken("token-1");
        detail.setName("Arthur");
        detail.setSpin(25);
        activity.spinDetails = new ArrayList<>(Collections.singletonList(detail));
        click(activity.findViewById(R.id.btn_spin));
        SpinDetailsFragment list = (SpinDetailsFragment) shown(activity);
        assertEquals(View.GONE, list.binding.layoutError.getVisibility());
        assertEquals(1, list.binding.rvSpinDetails.getAdapter().getItemCount());

        // Shown over the list, so its back button must return to the very same list instance
        // (assertSame).
        activity.showActionFragment(detailScreen(detail));
        idle();
        SpinDetailFragment screen = (SpinDetailFragment) shown(activity);
        assertEquals("token-1", screen.binding.tvKey2.getText().toString());
        // For this record, which has only a spin count set, the title is the spin_links string.
        assertEquals(activity.getString(R.string.spin_links), screen.binding.tvTitle.getText().toString());
        click(screen.binding.btnBack);
        assertSame(list, shown(activity));
        click(list.binding.btnBack);
        assertNull(shown(activity));

        // The notification button shows a dialog fragment tagged NotiDialog. Its No button removes
        // it, so the tag lookup returns null after idling.
        click(activity.findViewById(R.id.btn_notification));
        NotificationPermissionDialogFragment dialog = (NotificationPermissionDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("NotiDialog");
        assertTrue(dialog.getDialog().isShowing());
        click(dialog.requireView().findViewById(R.id.btn_no));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NotiDialog"));
    }

    private static Fragment detailScreen(SpinDetail detail) {
        // The record travels under arg_spin_detail; putSerializable needs SpinDetail to be
        // Serializable.
        Bundle args = new Bundle();
        args.putSerializable("arg_spin_detail", detail);
        Fragment fragment = new SpinDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void missingViewIsNamedByTheLayoutCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflates normally through the context's inflater, then removes btn_next from its parent,
        // so the binding finds no view with that id. cloneInContext returns this wrapper, so a
        // clone keeps the removal.
        LayoutInflater withoutNext = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                View view = LayoutInflater.from(context).inflate(resource, root, attachToRoot);
                View next = view.findViewById(R.id.btn_next);
                ((ViewGroup) next.getParent()).removeView(next);
                return view;
            }
        };
        // The generated binding throws NullPointerException whose message names the missing id by
        // its full resource name.
        NullPointerException error = assertThrows(NullPointerException.class, () -> ActivityWelcomeBinding.inflate(withoutNext));
        assertEquals("Missing required view with ID: com.spins.coinmasterdailylink.spinreward:id/btn_next",
                error.getMessage());
    }
}
