/*
 * Resets the user session, then publishes freshly loaded settings as state.
 */
package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun resetSettings(viewModel: SettingsViewModel) {
    viewModel.userSession.reset()
    viewModel.state.setValue(
        viewModel.repository.load()
    )
}
