/*
 * Dialog button handler that removes the back-press callback, runs the optional confirm action,
 * then triggers a back press. Removing the callback first means that back press is not delivered
 * to this callback.
 */
package app.gameplay.ui

import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class DialogDismissListener(
    @JvmField val callback: OnBackPressedCallback,
    @JvmField val activity: FragmentActivity,
    @JvmField val onConfirm: (() -> Unit)?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.remove()
        onConfirm?.invoke()
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
