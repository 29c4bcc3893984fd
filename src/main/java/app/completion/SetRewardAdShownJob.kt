/*
 * Suspends until the given completion view model has refreshed its UI state.
 */
package app.completion

import velnomex.hayk.app.presentation.completion.CompletionViewModel

suspend fun setRewardAdShown(model: CompletionViewModel) {
    model.updateUiState()
}
