/*
 * Shows the spin details held by MainActivity, keeping only entries with a nonzero coin when type
 * is 1, and opens a detail screen for a pending entry. onCreateView builds the binding.
 * onViewCreated reads the type and the activity's shared list, registers this fragment on the
 * activity and calls populateList, which builds the adapter. pendingDetail survives recreation
 * through saved state; when the view state is restored or the fragment resumes, a
 * SpinDetailFragment is shown for it and the field is cleared. On resume the row for clickedDetail
 * is redrawn.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.spins.coinmasterdailylink.spinreward.R;

import action.RefreshAction;
import spin.reward.ui.SpinDetailAdapter;
import spin.reward.ui.SpinDetailListener;
import databinding.FragmentSpinDetailsBinding;
import listener.OnItemClickListener;
import listener.OnRefreshListener;
import report.model.ItemLoader;
import viewbinding.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinDetailsFragment extends Fragment implements OnRefreshListener, SpinDetailListener, OnItemClickListener {
    public static final int REQUEST_NONE = 0;
    public MainActivity activity;
    public FragmentSpinDetailsBinding binding;
    public SpinDetailAdapter adapter;
    public ItemLoader loader;
    /**
     * 1 selects coin links showing only nonzero-coin entries; any other value shows every entry
     * under the spin-links title.
     */
    public int type;
    /**
     * The entry whose detail screen is still to be shown; it is written to saved state and cleared
     * once its screen is shown.
     */
    public SpinDetail pendingDetail;
    /**
     * Read only in onResume, where its row in the adapter is redrawn.
     */
    public SpinDetail clickedDetail;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without a parent; the layout root must be a FrameLayout for the cast at the
        // return.
        View view = getLayoutInflater().inflate(R.layout.fragment_spin_details, null, false);
        // id always holds the view being looked up, so the exception names the first missing view;
        // for example, if btn_retry is absent, the message names btn_retry.
        int id = R.id.btn_back;
        FrameLayout btnBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_retry;
            CardView btnRetry = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_retry);
            if (btnRetry != null) {
                id = R.id.fr_back;
                FrameLayout frBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.fr_back);
                if (frBack != null) {
                    id = R.id.layout_error;
                    LinearLayout layoutError = (LinearLayout) ViewBindingUtils.findChildViewById(view,
                            R.id.layout_error);
                    if (layoutError != null) {
                        id = R.id.layout_header;
                        ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindingUtils.findChildViewById(view,
                                R.id.layout_header);
                        if (layoutHeader != null) {
                            id = R.id.rv_spin_details;
                            RecyclerView rvSpinDetails = (RecyclerView) ViewBindingUtils.findChildViewById(view,
                                    R.id.rv_spin_details);
                            if (rvSpinDetails != null) {
                                id = R.id.swipe_refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindingUtils
                                        .findChildViewById(view, R.id.swipe_refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(view,
                                            R.id.tv_title);
                                    if (tvTitle != null) {
                                        // binding is assigned before returning, and onViewCreated
                                        // and populateList dereference it, so they depend on this
                                        // call running first.
                                        return (FrameLayout) (this.binding = new FragmentSpinDetailsBinding(
                                                (FrameLayout) view, btnBack, btnRetry, frBack, layoutError,
                                                layoutHeader, rvSpinDetails, swipeRefreshLayout, tvTitle)).root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the detail screen is shown the field is cleared, so a later resume does not show
        // it again.
        if (this.pendingDetail != null) {
            Bundle args = new Bundle();
            args.putInt("arg_type", this.type);
            args.putSerializable("arg_spin_detail", this.pendingDetail);
            Fragment detailFragment = new SpinDetailFragment();
            detailFragment.setArguments(args);
            this.activity.showActionFragment(detailFragment);
            this.pendingDetail = null;
        }
        // The adapter's items list is searched by equality to find the row to redraw.
        if (this.adapter != null && this.clickedDetail != null) {
            int index = this.adapter.items.indexOf(this.clickedDetail);
            this.adapter.notifyItemChanged(index);
        }
    }

    @Override
    public final void onSaveInstanceState(android.os.Bundle outState) {
        // Only the pending entry is saved; the list itself is re-read from the activity in
        // onViewCreated.
        outState.putSerializable("arg_current_spin_detail", this.pendingDetail);
    }

    @Override
    public final void onViewStateRestored(android.os.Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on first creation, so nothing is restored then.
        if (savedInstanceState != null) {
            this.pendingDetail = (SpinDetail) savedInstanceState.getSerializable("arg_current_spin_detail");
            // This runs before onResume, and clearing the field here stops onResume from showing
            // the same detail a second time.
            if (this.pendingDetail != null) {
                Bundle args = new Bundle();
                args.putInt("arg_type", this.type);
                args.putSerializable("arg_spin_detail", this.pendingDetail);
                Fragment detailFragment = new SpinDetailFragment();
                detailFragment.setArguments(args);
                this.activity.showActionFragment(detailFragment);
                this.pendingDetail = null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.loader = new ItemLoader(requireContext());
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(true);
        // With no argument the type is 2, which gives the spin-links title and no filtering.
        this.type = requireArguments().getInt("arg_type", 2);
        this.activity = (MainActivity) requireActivity();
        // Both fields give the activity a reference back to this fragment.
        this.activity.detailsListener = this;
        this.activity.spinFragment = this;
        List details = this.activity.spinDetails;
        // The error layout shows when the list is null, or when it is empty and the activity is
        // not loading; an empty list during loading hides the error and fills an empty adapter.
        boolean isEmpty = details == null || (details.isEmpty() && !this.activity.isLoading);
        if (isEmpty) {
            ((LinearLayout) this.binding.layoutError).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.binding.layoutError).setVisibility(View.GONE);
            if (details != null) {
                this.populateList(details);
            }
        }
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        if (this.type == 1) {
            ((TextView) this.binding.tvTitle).setText(getString(R.string.coin_links));
        } else {
            ((TextView) this.binding.tvTitle).setText(getString(R.string.spin_links));
        }
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshAction(19, this));
        ((FrameLayout) this.binding.btnBack).setOnClickListener(new NavClickListener(this, 0));
        ((CardView) this.binding.btnRetry).setOnClickListener(new NavClickListener(this, 1));
    }

    public final void populateList(List<SpinDetail> details) {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        List<SpinDetail> displayList = new ArrayList<>();
        // For entries with coins 0, 5 and 0, only the middle entry is shown.
        if (this.type == 1) {
            for (SpinDetail sd : details) {
                if (sd.getCoin() != 0) displayList.add(sd);
            }
        } else {
            displayList.addAll(details);
        }
        // Each call builds a new adapter over the filtered list, so adapter.items holds only the
        // displayed entries.
        this.adapter = new SpinDetailAdapter(displayList, this, this.loader);
        ((RecyclerView) this.binding.rvSpinDetails).setAdapter(this.adapter);
    }

    @Override
    public final void clearPendingDetail() {
        // Clearing the field also keeps it out of the next saved state.
        this.pendingDetail = null;
    }
}
