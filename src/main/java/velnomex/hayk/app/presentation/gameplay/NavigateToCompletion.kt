/*
 * Wraps a completion type fixed at construction in a function of Unit, so it can consume a Unit
 * value, such as one from a LiveData<Unit>.
 */
package velnomex.hayk.app.presentation.gameplay

import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import navigation.navigate
import app.gameplay.ui.ActionHandScreenToCompletionScreen

/**
 * Navigates from the hand screen to the completion screen.
 */
class NavigateToCompletion(
    private val screen: HandScreen,
    private val completionType: GameCompletionType
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored, and each call navigates again.
     */
    override fun invoke(unit: Unit) {
        screen.navigate(ActionHandScreenToCompletionScreen(completionType))
    }

}
