// Stand-in for the material text field's clear-text end-icon internals (not served here).
package app.presentation.listener

import android.widget.EditText

interface ClearableInput {
    val editText: EditText?

    fun refresh()
}
