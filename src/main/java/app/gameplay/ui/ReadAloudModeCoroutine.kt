package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import game.domain.GameSettings
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ReadAloudModeCoroutine(
    private val liveData: MutableLiveData<GameSettings.ReadAloudMode>,
    private val model: CardScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the read-aloud mode from the settings and hands it to liveData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.readCardReadAloudSettings(liveData)
    }
}
