/*
 * Dialog button listener that only dismisses the clicked dialog, whichever button was pressed.
 */
package app.gameplay.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
