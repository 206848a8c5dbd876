package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;

import androidx.activity.d_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import com.facebook.appevents.l_2;
import com.facebook.l0_2;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import indicator.DotsAttacher;

import java.util.List;

import listeners.WelcomeClickListener;

import report.model.ItemLoader;

import spin.reward.ui.RewardPagerAdapter;

public class WelcomeActivity extends BaseActivity {

    public b_2 binding;
    public ItemLoader prefs;

    public l_2 eventLogger;

    private static final int DEFAULT_VALUE = 0;

    public Handler slideHandler;

    public boolean backPressed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = b_2.a(getLayoutInflater());
        ConstraintLayout view = (ConstraintLayout) binding.a;
        setContentView(view);

        prefs = new ItemLoader(this);
        // loads the logger class before an instance is created
        l0_2 loggerCompanion = l_2.b;
        eventLogger = new l_2(this);

        // Checked once at creation. If the terms are already accepted, the panel in binding.f
        // starts hidden.
        if (((SharedPreferences) prefs.second).getBoolean("accept_term", false)) {
            ((ConstraintLayout) binding.f).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) binding.f).setVisibility(View.VISIBLE);
        }

        RewardPagerAdapter adapter = new RewardPagerAdapter(this, 1);
        ((ViewPager2) binding.h).setAdapter(adapter);
        new DotsAttacher().attach((SpringDotsIndicator) binding.g, (ViewPager2) binding.h);

        ((CardView) binding.b).setOnClickListener(new WelcomeClickListener(this, DEFAULT_VALUE));
        ((CardView) binding.c).setOnClickListener(new WelcomeClickListener(this, 2));
        ((CardView) binding.d).setOnClickListener(new WelcomeClickListener(this, 1));

        // registers the page change callback on the pager
        ViewPager2 pager = (ViewPager2) binding.h;
        pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(2, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Cleared on each start; only onBackPressed sets it again.
        backPressed = false;
        Log.d("loggg","onstart");
        if (((SharedPreferences) prefs.second).getBoolean("accept_term", false)) {
            // Created once on the main looper and reused across restarts.
            if (slideHandler == null) {
                slideHandler = new Handler(getMainLooper());
            }
            // Runs one second after start, and only once the terms are accepted. onStop cancels it
            // if it has not yet run.
            slideHandler.postDelayed(new d_2(24, this), 1000L);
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
            // A null token clears every pending task on this handler, so the delayed task cannot
            // fire while the activity is stopped.
            slideHandler.removeCallbacksAndMessages(null);
        }
    }


}
