package app.presentation.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard that the field opened. kind is kept from the caller's form; every kind
 * does the same.
 */
class HideKeyboardAction(private val kind: Int, private val field: View) : Runnable {
    override fun run() {
        val manager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(field.windowToken, 0)
    }
}
