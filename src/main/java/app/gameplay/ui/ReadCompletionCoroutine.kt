package app.gameplay.ui

import androidx.lifecycle.LiveData
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

class ReadCompletionCoroutine(
    private val liveData: androidx.lifecycle.v<GameCompletionType>,
    private val viewModel: HandScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the game completion type through the view model's use case and hands it to liveData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Converts the current value to a string; the result is not used
        val current = liveData.e
        Objects.toString(if (current === LiveData.k) null else current)
        liveData.k(viewModel.readGameCompletionUseCase.execute())
    }
}
