/*
 * Saves the score-limit slider's value, converted to an Int, through a coroutine in the view
 * model's scope.
 */
package settings

import androidx.lifecycle.viewModelScope
import velnomex.hayk.app.presentation.settings.SettingsScreen
import kotlinx.coroutines.launch

internal class WinByScoreChangeListener(private val screen: SettingsScreen) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val value = (o as Number).toFloat()
        val viewModel = screen.viewModel
        // Truncates toward zero, so 12.9 saves 12.
        val limit = value.toInt()
        viewModel.viewModelScope.launch {
            setLimitScore(viewModel, limit)
        }
    }
}
