/*
 * Checked-change listener whose kind picks the action. Kind 0 forwards the change to the chip
 * internals' r listener when it is not null. Every other kind treats the target as the settings
 * screen and, in its view model's scope, launches setGendersEnabled with the new checked state.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipInternals
import velnomex.hayk.app.presentation.settings.SettingsScreen
import velnomex.hayk.app.presentation.settings.SettingsViewModel
import kotlinx.coroutines.launch
import settings.setGendersEnabled

class CheckedChangeDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (target as ChipInternals).r?.onCheckedChanged(button, isChecked)
            else -> {
                val screen = target as SettingsScreen
                val viewModel: SettingsViewModel = screen.viewModel
                // The update runs as a coroutine, so onCheckedChanged returns before it finishes,
                // and each toggle launches its own coroutine.
                viewModel.viewModelScope.launch { setGendersEnabled(viewModel, isChecked) }
            }
        }
    }
}
