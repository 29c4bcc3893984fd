package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

/**
 * Stores the truncated slider value (minutes) from WinByTimeChangeListener; the state is not
 * reloaded.
 */
internal suspend fun setLimitTime(viewModel: SettingsViewModel, limit: Int) {
    viewModel.writeLimitTime?.invoke(limit)
}
