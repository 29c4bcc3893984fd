// Stand-in for the material text field's password-toggle end-icon internals (not served here).
package app.presentation.listener

import android.widget.EditText

interface PasswordToggleField {
    val editText: EditText?

    fun render()
}
