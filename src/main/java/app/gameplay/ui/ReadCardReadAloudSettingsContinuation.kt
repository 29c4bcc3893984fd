/*
 * Loads the game settings and posts only their card read-aloud mode to the given LiveData,
 * replacing any earlier value.
 */
package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import game.domain.GameSettings
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel

suspend fun CardScreenViewModel.`readCardReadAloudSettings`(
    liveData: MutableLiveData<GameSettings.ReadAloudMode>
) {
    val settings = settingsRepository.execute()
    liveData.value = settings.readCardsAloud
}
