/*
 * Handles navigation clicks for a SpinDetailsFragment using an action code fixed at construction.
 * Code 0 goes back through the host activity. Any other code asks the fragment's MainActivity
 * reference to reload the spin details.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.view.View;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

public final class NavClickListener implements View.OnClickListener {
    // 0: back, anything else: reload through the main activity
    public final int action;
    public final SpinDetailsFragment fragment;

    public NavClickListener(SpinDetailsFragment spinDetailsFragment, int action) {
        this.action = action;
        this.fragment = spinDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SpinDetailsFragment spinDetailsFragment = this.fragment;
        switch (action) {
            case 0: {
                spinDetailsFragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                MainActivity activity = spinDetailsFragment.activity;
                // The fragment's activity field can be null, and then the click does nothing.
                if (activity != null) {
                    activity.loadSpinDetails();
                }
                return;
            }
        }
    }
}
