/*
 * Coroutine body that runs the view model's changeCardUseCase and then loadCard, in that order;
 * the scope argument is unused.
 */
package app.gameplay.ui

import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ChangeCardCoroutine(
    private val viewModel: CardScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run { changeCardUseCase(); loadCard() }
    }
}
