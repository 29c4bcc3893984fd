/*
 * Picks a player with PickRandomPlayer and returns that player paired with their stored score,
 * which is zero when none is stored.
 */
package app.scoring

import velnomex.hayk.tod.core.domain.entity.PlayerScore
import app.usecase.player.PickRandomPlayer

class ReadCurrentPlayerWithScore(
    private val currentPlayerReader: PickRandomPlayer,
    private val playerScoreReader: ReadPlayerScore
) {
    suspend operator fun invoke(): PlayerScore {
        return currentPlayerReader.pick().let { player ->
            playerScoreReader(player)
        }
    }
}
