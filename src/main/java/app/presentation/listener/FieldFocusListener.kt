/*
 * A focus listener whose kind picks its action. Kind 0 keeps an InlineEditor's focus flag in step
 * and leaves editing on blur. Any other kind hides the keyboard after a text field loses focus.
 */
package app.presentation.listener

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class FieldFocusListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val editor = target as InlineEditor
                editor.hasFocus = hasFocus
                // render runs before editing is switched off, so it sees the new focus flag while
                // editing is still on.
                editor.render()
                if (!hasFocus) {
                    editor.setEditing(false)
                    editor.pending = false
                }
            }
            else -> {
                val field = target as TextInputEditText
                // The hide is posted, so it runs later on the UI thread, after this focus change
                // has finished.
                if (!hasFocus) field.post(HideKeyboardAction(5, field))
            }
        }
    }
}
