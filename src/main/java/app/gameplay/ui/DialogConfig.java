/*
 * Holds the string resource ids for a confirmation dialog, plus a slot for the dialog last built
 * from them.
 */
package app.gameplay.ui;

import androidx.appcompat.app.AlertDialog;

public final class DialogConfig {
    public final int titleResId;
    public final int messageResId;
    public final int positiveButtonResId;
    /**
     * Written by ConfirmExitBackCallback on each back press; null until the first press.
     */
    public AlertDialog dialog;

    public DialogConfig(
            final int titleResId,
            final int messageResId,
            final int positiveButtonResId
    ) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.positiveButtonResId = positiveButtonResId;
    }
}
