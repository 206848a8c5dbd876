/*
 * Permission prompt shown as a full-screen dialog over a transparent background. Its No button is
 * wired to index 0 and its Yes button to index 1 of NotificationPermissionClickListener.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.spins.coinmasterdailylink.spinreward.R;

public class NotificationPermissionDialogFragment extends DialogFragment {
  public static final int FLAG_NONE = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated against container without attaching to it, so the container only supplies layout
    // parameters.
    return inflater.inflate(R.layout.dialog_notification_permission, container, false);
  }

  @Override
  public final void onStart() {
    super.onStart();

    // getDialog() or its window may be null. The failure is logged and the default window look stays.
    try {
      Window dialogWindow = getDialog().getWindow();
      dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // A full-screen window over a transparent background.
      dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // findViewById returns null if either id is absent, and the setOnClickListener call then
    // throws NullPointerException.
    view.findViewById(R.id.btn_no).setOnClickListener(new NotificationPermissionClickListener(this, 0));
    view.findViewById(R.id.btn_yes).setOnClickListener(new NotificationPermissionClickListener(this, 1));
  }
}
