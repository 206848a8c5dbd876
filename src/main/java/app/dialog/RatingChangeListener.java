/*
 * Stores each value the rating bar reports in the owning rate dialog's rating field.
 */
package app.dialog;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The rating bar's value becomes the rate dialog's rating.
 */
public final class RatingChangeListener implements MaterialRatingBar.OnRatingChangeListener {
    public final RateDialogFragment owner;

    public RatingChangeListener(RateDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // Each change overwrites the previous value, so only the latest rating is kept.
        owner.rating = rating;
    }
}
