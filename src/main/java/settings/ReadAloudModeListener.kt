/*
 * Saves the read-aloud mode of the button a user checks. The mode comes from the button's tag, and
 * the write runs in a view-model coroutine.
 */
package settings

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButtonToggleGroup
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.settings.SettingsScreen
import game.domain.GameSettings.ReadAloudMode as ReadAloudCardsMode
import kotlinx.coroutines.launch

internal class ReadAloudModeListener(private val screen: SettingsScreen) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Ignores ids that name no view inside the group.
        val button = group.findViewById<View>(checkedId) ?: return
        // Only a pressed button counts as a user choice, so a check set from code, as on restore,
        // writes nothing.
        if (button.isPressed) {
            val viewModel = screen.viewModel
            val mode = button.getTag(R.id.tag_value) as ReadAloudCardsMode
            viewModel.viewModelScope.launch {
                setCardsReadAloud(viewModel, mode)
            }
        }
    }
}
