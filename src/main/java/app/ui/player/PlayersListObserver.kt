/*
 * Observer for the player set. It submits the players to the adapter as a sorted list and switches
 * between the empty and non-empty groups. The start button is enabled only with at least two
 * players, so one player leaves it disabled.
 */
package app.ui.player

import android.view.View
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.Player

class PlayersListObserver(
    private val playerAdapter: PlayerAdapter,
    private val screen: PlayersScreen,
) : (Set<Player>) -> Unit {

    override fun invoke(players: Set<Player>) {
        playerAdapter.submitList(players.toList().sorted())

        screen.vb.apply {
            emptyGroup.visibility = if (players.isNotEmpty()) View.GONE else View.VISIBLE
            nonEmptyGroup.visibility = if (players.isNotEmpty()) View.VISIBLE else View.GONE
            startButton.isEnabled = players.size >= 2
        }
    }

}
