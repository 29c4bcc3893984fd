/*
 * Saves a slider's value, truncated to a whole number, as the forced Agc probability through a
 * view-model coroutine.
 */
package settings

import androidx.lifecycle.viewModelScope
import velnomex.hayk.app.presentation.settings.SettingsScreen
import kotlinx.coroutines.launch

internal class ForcedAgcChangeListener(private val screen: SettingsScreen) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val value = (o as Number).toFloat()
        val viewModel = screen.viewModel
        // Truncates toward zero, so 37.9 becomes 37.
        val probability = value.toInt()
        viewModel.viewModelScope.launch {
            setForcedAgcProbability(viewModel, probability)
        }
    }
}
