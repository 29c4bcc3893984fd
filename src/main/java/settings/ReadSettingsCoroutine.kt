/*
 * Loads settings from the repository and publishes them as view-model state.
 */
package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun readSettings(viewModel: SettingsViewModel) {
    viewModel.state.setValue(viewModel.repository.load())
}
