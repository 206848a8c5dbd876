/*
 * Holds the rating dialog's root layout, its later and rate card buttons and its rating bar in
 * final fields.
 */
package viewholder;

import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Views of dialog_rate that RateDialogFragment keeps after its layout check.
 */
public final class RateBinding {
    public final RelativeLayout root;
    public final CardView btnLater;
    public final CardView btnRate;
    public final MaterialRatingBar ratingBar;

    /**
     * Stores each view as given, with no null checks.
     */
    public RateBinding(RelativeLayout root, CardView btnLater, CardView btnRate, MaterialRatingBar ratingBar) {
        this.root = root;
        this.btnLater = btnLater;
        this.btnRate = btnRate;
        this.ratingBar = ratingBar;
    }
}
