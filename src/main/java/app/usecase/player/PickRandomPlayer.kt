/*
 * Returns the player whose turn it is, taking the index from ReadPlayerTurn in the stored players
 * sorted by their natural order.
 */
package app.usecase.player

import app.ads.AnalyticsTracker
import logging.AdLogger
import app.usecase.game.ReadPlayerTurn
import velnomex.hayk.tod.core.domain.entity.Player

class PickRandomPlayer(
    private val database: AnalyticsTracker,
    private val playerTurn: ReadPlayerTurn,
    private val logger: AdLogger,
) {

    suspend fun pick(): Player {
        val allPlayers = database.playerDao.read().sorted()
        val index = playerTurn()
        // An index outside the sorted list throws here, so the turn index must stay below the
        // player count.
        val player = allPlayers[index]

        logger.d(player.toString())

        return player
    }

}
