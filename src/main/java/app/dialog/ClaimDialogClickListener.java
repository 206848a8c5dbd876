/*
 * Handles the two buttons of the claim dialog, with index picking the action. Index 0 opens a deep
 * link carrying the detail's token, records that token as claimed, counts the claim toward the
 * rate prompt and may show the rate dialog. Any other index only dismisses. Both paths end with
 * dismiss, and index 0 does its work only when the dialog has a host.
 */
package app.dialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailFragment;

import report.model.ItemLoader;

public final class ClaimDialogClickListener implements View.OnClickListener {
  public final int index;
  public final ClaimDialogFragment owner;

  public ClaimDialogClickListener(ClaimDialogFragment owner, int index) {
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
        SpinDetailContract h = owner.host;
        if (h != null) {
          // The host is cast to SpinDetailFragment, so any other SpinDetailContract implementation
          // throws ClassCastException.
          SpinDetailFragment fragment = (SpinDetailFragment) h;
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("coinmaster://promotions?af_deeplink=true&campaign="
                  + fragment.spinDetail.getToken() + "&media_source=FB_PAGE"));
          fragment.startActivity(intent);
          ItemLoader prefs = fragment.prefs;
          String token = fragment.spinDetail.getToken();
          SharedPreferences.Editor editor = ((SharedPreferences) prefs.second).edit();
          boolean showRate = true;
          // The token itself is the key, marking this item as claimed.
          editor.putBoolean(token, true);
          editor.apply();
          ItemLoader ratePrefs = fragment.prefs;
          if (((SharedPreferences) ratePrefs.second).getBoolean("rate", false)) {
            showRate = false;
          } else {
            // Count claims; the rate dialog shows on every third claim until the user has rated.
            SharedPreferences.Editor countEditor = ((SharedPreferences) ratePrefs.second).edit();
            // apply writes to disk asynchronously but updates the in-memory values at once, so the
            // read below sees the new count. Starting from 0, the count runs 1, 2, 3; the third
            // claim shows the dialog and resets the count to 0.
            countEditor.putInt("claim", ((SharedPreferences) ratePrefs.second).getInt("claim", 0) + 1);
            countEditor.apply();
            if (((SharedPreferences) ratePrefs.second).getInt("claim", 0) < 3) {
              showRate = false;
            }
            if (showRate) {
              SharedPreferences.Editor resetEditor = ((SharedPreferences) ratePrefs.second).edit();
              resetEditor.putInt("claim", 0);
              resetEditor.apply();
            }
          }
          if (showRate) {
            new RateDialogFragment().show(fragment.getChildFragmentManager(), RateDialogFragment.class.getName());
          }
        }

        owner.dismiss();
      }
      break;
    }
  }
}
