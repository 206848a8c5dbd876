/*
 * Rating prompt with a rating bar and "later" and "rate" cards. onViewCreated creates the
 * preferences holder, registers a RatingChangeListener and wires both cards to RateClickListener,
 * which reads rating and prefsHolder.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import base.BaseDialogFragment;
import com.spins.coinmasterdailylink.spinreward.R;
import report.model.ItemLoader;
import viewbinding.ViewBindingUtils;
import viewholder.RateBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RateDialogFragment extends BaseDialogFragment {
  public static final int FLAG_NONE = 0;
  public RateBinding binding;
  public ItemLoader prefsHolder;
  /**
   * Starts at 0, below the 3.5 that RateClickListener needs before it opens the store page.
   */
  public float rating = 0.0F;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.dialog_rate, null, false);
    // id follows each lookup, so the exception names the first missing view. With btn_later
    // present but btn_rate absent, it names btn_rate.
    int id = R.id.btn_later;
    CardView btnLater = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_later);
    if (btnLater != null) {
      id = R.id.btn_rate;
      CardView btnRate = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_rate);
      if (btnRate != null) {
        id = R.id.rating_bar;
        MaterialRatingBar ratingBar = (MaterialRatingBar) ViewBindingUtils.findChildViewById(view, R.id.rating_bar);
        if (ratingBar != null) {
          binding = new RateBinding((RelativeLayout) view, btnLater, btnRate, ratingBar);
          return (RelativeLayout) binding.root;
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Created here, not in onCreateView. RateClickListener casts its second to SharedPreferences.
    prefsHolder = new ItemLoader(requireContext());
    binding.ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
    ((CardView) binding.btnRate).setOnClickListener(new RateClickListener(this, 0));
    ((CardView) binding.btnLater).setOnClickListener(new RateClickListener(this, 1));
  }
}
