package app.dialog;

import android.view.View;

import report.model.AppConfig;

import util.AppUtils;

/**
 * The new-app dialog's download button opens the store page of the configured app.
 */
public final class NewAppClickListener implements View.OnClickListener {
    public final NewAppDialogFragment owner;

    public NewAppClickListener(NewAppDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openStorePage(owner.requireContext(), AppConfig.newAppPackage);
    }
}
