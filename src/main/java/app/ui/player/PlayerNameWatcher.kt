package app.ui.player

import android.text.Editable
import android.text.TextWatcher
import velnomex.hayk.app.presentation.player.PlayerScreen

/**
 * Keeps the save button enabled only while the name is not blank.
 */
class PlayerNameWatcher(
    private val screen: PlayerScreen,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        screen.vb.saveButton.isEnabled = !s.isNullOrBlank()
    }

}
