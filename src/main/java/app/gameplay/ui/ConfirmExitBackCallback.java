package app.gameplay.ui;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentActivity;

import app.callback.EventCallback;

import app.util.ExitEvent;

import v4.AlertDialogBuilder;

/**
 * Back-press handler that asks for confirmation in an alert dialog. The positive button goes to
 * ConfirmExitClickListener with the exit callback.
 */
public final class ConfirmExitBackCallback extends OnBackPressedCallback {
    public final DialogConfig config;
    public final FragmentActivity activity;
    public final EventCallback<ExitEvent> callback;

    public ConfirmExitBackCallback(final DialogConfig config, final FragmentActivity activity, final EventCallback<ExitEvent> callback) {
        // Enabled from construction, so back presses are intercepted as soon as it is registered.
        super(true);
        this.config = config;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        final DialogConfig config = this.config;
        final FragmentActivity activity;
        final AlertDialogBuilder builder = new AlertDialogBuilder(activity = this.activity);
        final CharSequence title = activity.getText(config.titleResId);
        final AlertController.AlertParams params = builder.params;
        params.mTitle = title;
        params.mMessage = activity.getText(config.messageResId);
        final CharSequence positiveText = activity.getText(config.positiveButtonResId);
        final ConfirmExitClickListener listener = new ConfirmExitClickListener(this, activity, this.callback);
        params.mPositiveButtonText = positiveText;
        params.mPositiveButtonListener = listener;
        // Each back press builds a new dialog and overwrites the reference kept in config, so
        // config only holds the latest one.
        config.dialog = builder.create();
        final Dialog dialog = config.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }
}
