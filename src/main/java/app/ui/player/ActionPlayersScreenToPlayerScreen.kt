/*
 * Navigation directions from the players screen to the player screen. The optional playerId goes
 * in a "playerId" string argument and is null when absent.
 */
package app.ui.player

import android.os.Bundle
import androidx.navigation.NavDirections
import velnomex.hayk.app.R

data class ActionPlayersScreenToPlayerScreen(val playerId: String? = null) : NavDirections {

    override val actionId: Int = R.id.action_playersScreen_to_playerScreen

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("playerId", playerId)
            }
        }

}
