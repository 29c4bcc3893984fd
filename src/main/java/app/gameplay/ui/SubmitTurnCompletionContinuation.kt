package app.gameplay.ui

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel

/**
 * The event fires only after playerSource returns; if it throws, nothing is posted.
 */
suspend fun `CardScreenViewModel`.`submitTurnCompletion`(
    event: MutableLiveData<Unit>
) {
    playerSource()
    event.value = Unit
}
