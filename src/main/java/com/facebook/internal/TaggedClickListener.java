package com.facebook.internal;

import android.view.View;

import app.dialog.NewAppDialogFragment;

import report.model.AppConfig;

import util.AppUtils;

/**
 * Index 9: the new-app dialog's download button opens the store page of the configured app.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final Object owner;

    public TaggedClickListener(int index, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openStorePage(((NewAppDialogFragment) owner).requireContext(), AppConfig.newAppPackage);
    }
}
