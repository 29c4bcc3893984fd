package settings

import game.domain.GameSettings.ReadAloudCardsMode
import velnomex.hayk.app.presentation.settings.SettingsViewModel

/**
 * Stores the mode picked in ReadAloudModeListener; screen state is not reloaded here.
 */
internal suspend fun setCardsReadAloud(viewModel: SettingsViewModel, mode: ReadAloudCardsMode) {
    viewModel.agcSource.update(mode)
}
