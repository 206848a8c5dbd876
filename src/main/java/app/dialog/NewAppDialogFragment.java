/*
 * Shows a dialog with a single download card and keeps it from being cancelled. The inflated root
 * and the card are held in an ItemLoader as first and second, and onViewCreated uses second to
 * attach NewAppClickListener.
 */
package app.dialog;

import android.app.Dialog;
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

public class NewAppDialogFragment extends BaseDialogFragment {
  public ItemLoader binding;
  public static final int FLAG_NONE = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.dialog_new_app, null, false);
    CardView btnDownload = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_download);
    if (btnDownload == null) {
      // A layout without btn_download fails here, and the message names that id.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_download)));
    } else {
      binding = new ItemLoader((RelativeLayout) view, 9, btnDownload);
      return (RelativeLayout) binding.first;
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The flag is set and the Dialog that already exists is updated too.
    // getDialog() is null when no dialog is shown.
    setCancelable(false);
    Dialog dialogFragment = getDialog();
    if (dialogFragment != null) {
      dialogFragment.setCancelable(false);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    ((CardView) binding.second).setOnClickListener(new NewAppClickListener(this));
  }
}
