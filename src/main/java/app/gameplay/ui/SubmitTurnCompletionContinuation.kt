package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel

/**
 * The event fires only after submitTurnCompletionUseCase returns; if it throws, nothing is posted.
 */
suspend fun `CardScreenViewModel`.`submitTurnCompletion`(
    event: MutableLiveData<Unit>
) {
    submitTurnCompletionUseCase()
    event.value = Unit
}
