/*
 * Coroutine body that asks the hand screen view model for the next card of the given type and
 * assigns it to the LiveData. Assigning value requires the main thread.
 */
package app.gameplay.ui

import game.domain.Card
import game.domain.CardType
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ReadCardCoroutine(
    private val liveData: androidx.lifecycle.MutableLiveData<Card>,
    private val viewModel: HandScreenViewModel,
    private val cardType: CardType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.value = viewModel.readCardNext(cardType)
    }
}
