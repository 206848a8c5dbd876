/*
 * Handles the feedback and share buttons: type 0 opens an email chooser addressed to the support
 * inbox, and any other type passes a share message built around the store link to
 * AppUtils.shareText.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.spins.coinmasterdailylink.spinreward.R;

import util.AppUtils;

public final class FeedbackShareClickListener implements View.OnClickListener {
    public final int type;

    public FeedbackShareClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            final Context context = view.getContext();
            try {
                final Intent i = new Intent(Intent.ACTION_SEND);

                i.setType("text/email");

                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});

                String subject = context.getString(R.string.feedback);

                // Colons are stripped because the same string serves as both the email subject and
                // the chooser title, so "Feedback:" becomes "Feedback".
                if (subject.contains(":")) {
                    subject = subject.replace(":", "");
                }
                i.putExtra(Intent.EXTRA_SUBJECT, subject);

                final Intent chooser = Intent.createChooser(i, subject);
                context.startActivity(chooser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.shareText(view.getContext(), view.getContext().getString(R.string.share_details, "https://play.google.com/store/apps/details?id=com.spins.coinmasterdailylink.spinreward"));
        }
    }
}
