package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import android.os.Bundle;

import base.BaseActivity;

import databinding.ActivityWelcomeBinding;

import indicator.DotsAttacher;

import java.util.List;

import listeners.WelcomeClickListener2;
import listeners.WelcomePageCallback;

import spin.reward.ui.RewardPagerAdapter;

/**
 * Same layout and pager setup as WelcomeActivity, but with adapter argument 0 and
 * WelcomeClickListener2. There is no terms check, so the terms panel keeps its layout visibility.
 */
public class WelcomeActivity2 extends BaseActivity {

    public ActivityWelcomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        RewardPagerAdapter adapter = new RewardPagerAdapter(this, 0);
        binding.viewPager.setAdapter(adapter);
        new DotsAttacher().attach(binding.dotsIndicator, binding.viewPager);

        binding.btnBack.setOnClickListener(new WelcomeClickListener2(this, 0));
        binding.btnAccept.setOnClickListener(new WelcomeClickListener2(this, 2));
        binding.btnNext.setOnClickListener(new WelcomeClickListener2(this, 1));

        // registers the page change callback on the pager
        binding.viewPager.registerOnPageChangeCallback(new WelcomePageCallback(3, this));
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
