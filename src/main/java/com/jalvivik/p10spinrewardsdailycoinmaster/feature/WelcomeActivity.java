/*
 * Shows a paged welcome screen with a dots indicator and back, accept and next buttons. The
 * accept_term preference is read in onCreate to set the terms panel's visibility. It is read again
 * on each onStart, where an accepted state schedules a WelcomeTask one second later. onStop
 * cancels anything still pending.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import base.BaseActivity;

import databinding.ActivityWelcomeBinding;

import com.facebook.appevents.l_2;

import indicator.DotsAttacher;

import java.util.List;

import listeners.WelcomeClickListener;
import listeners.WelcomePageCallback;
import listeners.WelcomeTask;

import report.model.ItemLoader;

import spin.reward.ui.RewardPagerAdapter;

public class WelcomeActivity extends BaseActivity {

    public ActivityWelcomeBinding binding;
    public ItemLoader prefs;

    public l_2 eventLogger;

    private static final int DEFAULT_VALUE = 0;

    public Handler slideHandler;

    /**
     * Cleared on every start and set after a back press.
     */
    public boolean backPressed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        prefs = new ItemLoader(this);
        eventLogger = new l_2(this);

        // Checked once at creation. If the terms are already accepted, the panel starts hidden.
        if (((SharedPreferences) prefs.second).getBoolean("accept_term", false)) {
            binding.layoutTerms.setVisibility(View.GONE);
        } else {
            binding.layoutTerms.setVisibility(View.VISIBLE);
        }

        RewardPagerAdapter adapter = new RewardPagerAdapter(this, 1);
        binding.viewPager.setAdapter(adapter);
        new DotsAttacher().attach(binding.dotsIndicator, binding.viewPager);

        // All three buttons use WelcomeClickListener, told apart by the code passed in: 0 for
        // back, 1 for next, 2 for accept.
        binding.btnBack.setOnClickListener(new WelcomeClickListener(this, DEFAULT_VALUE));
        binding.btnAccept.setOnClickListener(new WelcomeClickListener(this, 2));
        binding.btnNext.setOnClickListener(new WelcomeClickListener(this, 1));

        // registers the page change callback on the pager
        binding.viewPager.registerOnPageChangeCallback(new WelcomePageCallback(2, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        backPressed = false;
        Log.d("loggg","onstart");
        if (((SharedPreferences) prefs.second).getBoolean("accept_term", false)) {
            // Created once and then reused, so later starts post onto the same handler that onStop
            // clears.
            if (slideHandler == null) {
                slideHandler = new Handler(getMainLooper());
            }
            // A new task is posted on every start with accepted terms; a stop within the 1000 ms
            // removes it before it runs.
            slideHandler.postDelayed(new WelcomeTask(this), 1000L);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        backPressed = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (slideHandler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the WelcomeTask.
            slideHandler.removeCallbacksAndMessages(null);
        }
    }


}
