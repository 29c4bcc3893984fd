/*
 * Callback that ignores its Unit argument and sends the players screen along its hand-screen
 * action, passing no arguments.
 */
package app.ui.player

import androidx.navigation.ActionOnlyNavDirections
import navigation.navigate
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.player.PlayersScreen

class NavigateToHandScreen(
    private val screen: PlayersScreen,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        screen.navigate(ActionOnlyNavDirections(R.id.action_playersScreen_to_handScreen))
    }

}
