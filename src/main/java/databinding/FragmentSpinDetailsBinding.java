/*
 * Holds the spin list screen's views from fragment_spin_details, including its retry button, error
 * layout, list and pull-to-refresh container.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_spin_details that SpinDetailsFragment keeps after its layout check.
 */
public final class FragmentSpinDetailsBinding {
    public final FrameLayout root;
    public final FrameLayout btnBack;
    public final CardView btnRetry;
    public final LinearLayout layoutError;
    public final RecyclerView rvSpinDetails;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvTitle;

    /**
     * After root, the parameters are in alphabetical order of their view names. frBack and
     * layoutHeader are taken only to keep that order and are dropped.
     */
    public FragmentSpinDetailsBinding(FrameLayout root, FrameLayout btnBack, CardView btnRetry, FrameLayout frBack, LinearLayout layoutError, ConstraintLayout layoutHeader, RecyclerView rvSpinDetails, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnRetry = btnRetry;
        this.layoutError = layoutError;
        this.rvSpinDetails = rvSpinDetails;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }
}
