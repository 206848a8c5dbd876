/*
 * Holds the offline list screen's views from fragment_offline_data. The frBack and layoutHeader
 * views are accepted but not kept.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_offline_data that OfflineListFragment keeps after its layout check.
 */
public final class FragmentOfflineDataBinding {
    public final FrameLayout root;
    public final FrameLayout btnBack;
    public final TextView tvTitle;
    public final LinearLayout layoutGui;
    public final RecyclerView rvOffline;

    /**
     * After root, the parameters are in alphabetical order of their view names. The two
     * FrameLayout neighbours btnBack and frBack can be swapped without a compile error.
     */
    public FragmentOfflineDataBinding(FrameLayout root, FrameLayout btnBack, FrameLayout frBack, LinearLayout layoutGui,
            ConstraintLayout layoutHeader, RecyclerView rvOffline, TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.layoutGui = layoutGui;
        this.rvOffline = rvOffline;
    }
}
