package velnomex.hayk.app.presentation.gameplay

import androidx.navigation.ActionOnlyNavDirections
import velnomex.hayk.app.R
import game.domain.Card
import navigation.navigate

/**
 * Dismisses the open dialog, if any, and navigates to the card screen.
 */
class NavigateToCardScreen(private val screen: HandScreen) : (Card) -> Unit {
    override fun invoke(card: Card) {
        // Dismiss first so no open dialog stays shown over the card screen.
        screen.dialogHolder.dialog?.apply { dismiss() }
        screen.navigate(ActionOnlyNavDirections(R.id.action_handScreen_to_cardScreen))
    }
}
