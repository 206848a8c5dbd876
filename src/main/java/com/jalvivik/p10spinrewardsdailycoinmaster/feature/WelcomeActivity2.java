package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import indicator.DotsAttacher;

import java.util.List;

import listeners.WelcomeClickListener2;

import spin.reward.ui.RewardPagerAdapter;

/**
 * Same layout and pager setup as WelcomeActivity, but with adapter argument 0 and
 * WelcomeClickListener2. There is no terms check, so binding.f keeps its layout visibility.
 */
public class WelcomeActivity2 extends BaseActivity {

    public b_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = b_2.a(getLayoutInflater());
        ConstraintLayout view = (ConstraintLayout) binding.a;
        setContentView(view);

        RewardPagerAdapter adapter = new RewardPagerAdapter(this, 0);
        ((ViewPager2) binding.h).setAdapter(adapter);
        new DotsAttacher().attach((SpringDotsIndicator) binding.g, (ViewPager2) binding.h);

        ((CardView) binding.b).setOnClickListener(new WelcomeClickListener2(this, 0));
        ((CardView) binding.c).setOnClickListener(new WelcomeClickListener2(this, 2));
        ((CardView) binding.d).setOnClickListener(new WelcomeClickListener2(this, 1));

        // registers the page change callback on the pager
        ViewPager2 pager = (ViewPager2) binding.h;
        pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(3, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }


}
