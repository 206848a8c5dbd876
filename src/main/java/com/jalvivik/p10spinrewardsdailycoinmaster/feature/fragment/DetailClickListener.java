/*
 * Handles clicks on the spin detail screen using an action code fixed at construction. Code 0
 * opens a ClaimDialogFragment in the fragment's child fragment manager. Code 1 shares a string
 * resource filled with a store link. Any other code goes back through the host activity.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.content.Context;
import android.view.View;

import app.dialog.ClaimDialogFragment;
import com.spins.coinmasterdailylink.spinreward.R;
import util.AppUtils;

public final class DetailClickListener implements View.OnClickListener {
    // 0: claim dialog, 1: share, anything else: back
    public final int action;
    public final SpinDetailFragment fragment;

    public DetailClickListener(SpinDetailFragment spinDetailFragment, int action) {
        this.action = action;
        this.fragment = spinDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        SpinDetailFragment spinDetailFragment = this.fragment;
        switch (action) {
            case 0: {
                // The dialog is tagged with its class name, so a later lookup by that tag finds
                // it.
                new ClaimDialogFragment().show(spinDetailFragment.getChildFragmentManager(), ClaimDialogFragment.class.getName());
                return;
            }
            case 1: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context context = spinDetailFragment.requireContext();
                Object[] objectArray = new Object[]{"https://play.google.com/store/apps/details?id=com.spins.coinmasterdailylink.spinreward"};
                AppUtils.shareText(context, spinDetailFragment.getResources().getString(R.string.share_details, objectArray));
                return;
            }
            default: {
                // SpinDetailFragment passes 2 for its back button, and 2 reaches this default
                // branch.
                spinDetailFragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
