/*
 * Saves the genders flag through its writer, skipping when it is null.
 */
package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun setGendersEnabled(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.writeGendersEnabled?.invoke(enabled)
}
