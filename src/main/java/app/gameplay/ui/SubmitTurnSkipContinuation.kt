package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel

/**
 * The event fires only after submitTurnSkipUseCase returns; if it throws, nothing is posted.
 */
suspend fun `CardScreenViewModel`.`submitTurnSkip`(
    event: MutableLiveData<Unit>
) {
    submitTurnSkipUseCase()
    event.value = Unit
}
