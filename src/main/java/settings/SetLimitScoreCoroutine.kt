package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

/**
 * Stores the truncated slider value from WinByScoreChangeListener; the state is not reloaded.
 */
internal suspend fun setLimitScore(viewModel: SettingsViewModel, limit: Int) {
    viewModel.writeLimitScore(limit)
}
