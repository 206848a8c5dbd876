package androidx.appcompat.widget;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_offline_data that OfflineListFragment keeps after its layout check: r is the
 * root, s the back button, t the title, v the guide layout and x the list.
 */
public final class e4_2 {
    public final FrameLayout r;
    public final FrameLayout s;
    public final TextView t;
    public final LinearLayout v;
    public final RecyclerView x;

    public e4_2(FrameLayout root, FrameLayout btnBack, FrameLayout frBack, LinearLayout layoutGui,
            ConstraintLayout layoutHeader, RecyclerView rvOffline, TextView tvTitle) {
        this.r = root;
        this.s = btnBack;
        this.t = tvTitle;
        this.v = layoutGui;
        this.x = rvOffline;
    }
}
