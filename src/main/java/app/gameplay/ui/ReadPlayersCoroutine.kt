/*
 * Coroutine body that reads the scoreboard from the hand screen view model and assigns the list of
 * player scores to the LiveData. Assigning value requires the main thread.
 */
package app.gameplay.ui

import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import velnomex.hayk.tod.core.domain.entity.PlayerScore
import kotlinx.coroutines.CoroutineScope

class ReadPlayersCoroutine(
    private val liveData: androidx.lifecycle.MutableLiveData<List<PlayerScore>>,
    private val viewModel: HandScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.value = viewModel.readScoreboard()
    }
}
