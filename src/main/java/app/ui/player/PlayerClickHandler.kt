/*
 * Callback that forwards a tapped player to the players screen's openPlayer method.
 */
package app.ui.player

import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.Player

class PlayerClickHandler(
    private val screen: PlayersScreen,
) : (Player) -> Unit {

    override fun invoke(player: Player) {
        screen.openPlayer(player)
    }

}
