/*
 * Replaces the default back action with a confirmation dialog built from DialogConfig's three
 * string resources. The callback is registered enabled, so each back press reaches
 * handleOnBackPressed. That method builds a fresh dialog every time, stores it in config.dialog
 * and shows it.
 */
package app.gameplay.ui;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Back-press handler that asks for confirmation in an alert dialog. The positive button goes to
 * DialogDismissListener with the exit callback.
 */
public final class ConfirmExitBackCallback extends OnBackPressedCallback {
    public final DialogConfig config;
    public final FragmentActivity activity;
    public final Function0<Unit> callback;

    public ConfirmExitBackCallback(final DialogConfig config, final FragmentActivity activity, final Function0<Unit> callback) {
        // Passing true makes the callback intercept back presses as soon as it is added, and
        // nothing in this class disables it.
        super(true);
        this.config = config;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        final DialogConfig config = this.config;
        final FragmentActivity activity;
        // The activity is used both as the builder's context and to resolve the resource ids into
        // text.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity = this.activity);
        final CharSequence title = activity.getText(config.titleResId);
        builder.setTitle(title);
        builder.setMessage(activity.getText(config.messageResId));
        final CharSequence positiveText = activity.getText(config.positiveButtonResId);
        final DialogDismissListener listener = new DialogDismissListener(this, activity, this.callback);
        builder.setPositiveButton(positiveText, listener);
        // Each press overwrites config.dialog with a new dialog, so the config only holds the
        // latest one.
        config.dialog = builder.create();
        final Dialog dialog = config.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }
}
