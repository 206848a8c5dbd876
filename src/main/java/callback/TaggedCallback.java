package callback;

import app.dialog.RateDialogFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Index 26: the rating bar's value becomes the rate dialog's rating.
 */
public final class TaggedCallback implements MaterialRatingBar.OnRatingChangeListener {
    public final Object owner;

    public TaggedCallback(int index, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        ((RateDialogFragment) owner).rating = rating;
    }
}
