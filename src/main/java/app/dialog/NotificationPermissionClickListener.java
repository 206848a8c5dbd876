/*
 * Handles the permission dialog's buttons. Index 0 only dismisses. Any other index asks for
 * POST_NOTIFICATIONS on API 33 and above, then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

public final class NotificationPermissionClickListener implements View.OnClickListener {
  public final int index;
  public final NotificationPermissionDialogFragment owner;

  public NotificationPermissionClickListener(NotificationPermissionDialogFragment owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      default:
      {
        // Throws ClassCastException unless the host activity is MainActivity.
        Activity activity = (MainActivity) owner.requireActivity();
        if (Build.VERSION.SDK_INT >= 33) {
          // The result arrives at the activity's onRequestPermissionsResult with request code 2.
          // Below API 33 no request is made.
          activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 2);
        }

        owner.dismiss();
      }
      break;
      case 0:
      {
        owner.dismiss();
      }
      break;
    }
  }
}
