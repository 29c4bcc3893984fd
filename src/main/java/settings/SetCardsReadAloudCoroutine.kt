/*
 * Saves the read-aloud mode through the view model's writer, and does nothing when that writer is
 * null.
 */
package settings

import game.domain.GameSettings.ReadAloudMode as ReadAloudCardsMode
import velnomex.hayk.app.presentation.settings.SettingsViewModel

internal suspend fun setCardsReadAloud(viewModel: SettingsViewModel, mode: ReadAloudCardsMode) {
    viewModel.writeReadCardAloud?.invoke(mode)
}
