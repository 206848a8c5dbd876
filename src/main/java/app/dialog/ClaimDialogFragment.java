/*
 * Claim dialog that binds its cancel and claim cards, hooks both to ClaimDialogClickListener and
 * finds the detail screen through its parent fragment. It must be shown as a child fragment,
 * because onAttach throws otherwise. When the parent does not implement SpinDetailContract, host
 * stays null and the claim button only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import base.BaseDialogFragment;
import com.spins.coinmasterdailylink.spinreward.R;
import report.model.ClaimBinding;
import viewbinding.ViewBindingUtils;

public class ClaimDialogFragment extends BaseDialogFragment {
  public ClaimBinding binding;

  public SpinDetailContract host;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.dialog_claim, null, false);
    // id tracks the view being looked up, so the exception names the first missing one. If
    // btn_cancel exists but btn_claim is absent, it names btn_claim.
    int id = R.id.btn_cancel;
    CardView btnCancel = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_cancel);
    if (btnCancel != null) {
      id = R.id.btn_claim;
      CardView btnClaim = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_claim);
      if (btnClaim != null) {
        binding = new ClaimBinding((FrameLayout) view, btnCancel, btnClaim);
        return (FrameLayout) binding.root;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    ((CardView) binding.btnClaim).setOnClickListener(new ClaimDialogClickListener(this, 0));
    ((CardView) binding.btnCancel).setOnClickListener(new ClaimDialogClickListener(this, 1));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    Fragment parentFragment = getParentFragment();
    if (parentFragment == null) {
      // The message separates having no host at all from being attached directly to an activity or
      // other host.
      if (getContext() == null) {
        throw new IllegalStateException("Fragment " + this + " is not attached to any Fragment or host");
      } else {
        throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to " + getContext());
      }
    } else {
      if (parentFragment instanceof SpinDetailContract) {
        host = (SpinDetailContract) parentFragment;
      }
    }
  }
}
