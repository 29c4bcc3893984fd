/*
 * Coroutine body that assigns the view model's completionChecker result to a LiveData of nullable
 * completion types. A null result is posted as is, and assigning value requires the main thread.
 */
package app.gameplay.ui

import androidx.lifecycle.LiveData
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

class ReadCompletionCoroutine(
    private val liveData: androidx.lifecycle.MutableLiveData<GameCompletionType?>,
    private val viewModel: HandScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.value = viewModel.completionChecker()
    }
}
