/*
 * Handles the app's click cases by index. A row click builds a detail fragment whose arguments
 * carry the list's type and the row's data, then asks the activity to show it after an
 * interstitial. Another case opens the privacy-policy page in a viewer, and every other index
 * presses back on the owning fragment's activity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineDetailFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;

import spin.reward.ui.OfflineViewHolder;
import spin.reward.ui.SpinDetailViewHolder;

/**
 * The app's clicks by index: 6 spin row, 7 offline row, 8 Page1's privacy-policy link, 10 back
 * from an offline detail.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case; owner's expected type depends on it.
     */
    public final int index;
    public final Object owner;

    public NavigationClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so no case falls through into the next.
        switch (index) {
            case 6: {
                SpinDetailViewHolder holder = (SpinDetailViewHolder) owner;
                SpinDetailsFragment list = (SpinDetailsFragment) holder.adapter.listener;
                // The list redraws the clicked row on return, and reopens the pending one if the
                // detail could not be shown yet; showing a fragment clears it.
                list.clickedDetail = holder.spinDetail;
                list.pendingDetail = holder.spinDetail;
                Bundle args = new Bundle();
                // putSerializable only accepts Serializable values, so the row's detail type must
                // remain Serializable for this argument to compile.
                args.putInt("arg_type", list.type);
                args.putSerializable("arg_spin_detail", holder.spinDetail);
                Fragment fragment = new SpinDetailFragment();
                fragment.setArguments(args);
                // The class name serves as the fragment's tag when the host shows it.
                list.activity.showInterstitialThen(fragment, SpinDetailFragment.class.getName());
                return;
            }
            case 7: {
                OfflineViewHolder holder = (OfflineViewHolder) owner;
                OfflineListFragment list = (OfflineListFragment) holder.listener.listener;
                // Unlike the spin list, only the clicked item is recorded here; nothing is marked
                // as pending.
                list.offlineData = holder.offlineData;
                Bundle args = new Bundle();
                args.putInt("arg_type", list.argType);
                args.putSerializable("arg_offline_data", holder.offlineData);
                Fragment fragment = new OfflineDetailFragment();
                fragment.setArguments(args);
                list.activity.showInterstitialThen(fragment, OfflineDetailFragment.class.getName());
                return;
            }
            // Hands the URL to any app that handles ACTION_VIEW for it; owner must be a Fragment
            // attached to a host.
            case 8:
                ((Fragment) owner).startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://docs.example/privacy-policy")));
                return;
            // Any other index, including 10, goes back. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            default:
                ((Fragment) owner).requireActivity().onBackPressed();
                return;
        }
    }
}
