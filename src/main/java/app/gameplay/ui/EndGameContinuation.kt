package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel

/**
 * The event fires only after endGameUseCase returns.
 */
suspend fun `HandScreenViewModel`.`endGame`(
    gameToMainScreenEvent: MutableLiveData<Unit>
) {
    endGameUseCase()
    gameToMainScreenEvent.value = Unit
}
