/*
 * Handles the rate dialog's buttons. Index 0 is the rate button, and any other index only
 * dismisses.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.view.View;

import util.AppUtils;

public final class RateClickListener implements View.OnClickListener {
  public final int index;
  public final RateDialogFragment owner;

  public RateClickListener(RateDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      default:
      {
        owner.dismiss();
      }
      break;
      case 0:
      {
        // At 3.5 or more the store page opens and "rate" becomes true, which stops the claim
        // counter. At 3.0 nothing is stored, and the prompt returns after three more claims.
        if (owner.rating >= 3.5) {
          AppUtils.openStorePage(owner.requireContext(), owner.requireContext().getPackageName());
          SharedPreferences.Editor edit = ((SharedPreferences) owner.prefsHolder.second).edit();
          edit.putBoolean("rate", true);
          edit.apply();
        }

        owner.dismiss();
      }
      break;
    }
  }
}
