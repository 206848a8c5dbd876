package action;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accessibility.TouchExplorationCallback;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;

/**
 * Index 19: pull to refresh on the spin list reloads it through the activity.
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener, TouchExplorationCallback {
    public final Object target;

    public RefreshAction(int index, Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        ((SpinDetailsFragment) target).activity.loadSpinDetails();
    }
}
