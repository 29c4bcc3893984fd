package settings

import velnomex.hayk.app.presentation.settings.SettingsViewModel

/**
 * Stores the truncated slider value from WinByTurnChangeListener; the state is not reloaded.
 */
internal suspend fun setLimitTurns(viewModel: SettingsViewModel, limit: Int) {
    viewModel.writeLimitTurn?.invoke(limit)
}
