package ui

import android.app.Dialog

/**
 * Whether back cancels the dialog and whether a touch outside it does.
 */
fun Dialog.applyCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
    setCancelable(cancelable)
    setCanceledOnTouchOutside(canceledOnTouchOutside)
}

/**
 * Same as [applyCancelable]; the prompt passes (true, false) so only a touch outside is ignored.
 */
fun Dialog.makeNotCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) =
    applyCancelable(cancelable, canceledOnTouchOutside)
