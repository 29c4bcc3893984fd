/*
 * Saves the forced Agc probability through its writer, and skips when that writer is null.
 */
package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun setForcedAgcProbability(viewModel: SettingsViewModel, probability: Int) {
    viewModel.writeForcedAgcProbability?.invoke(probability)
}
