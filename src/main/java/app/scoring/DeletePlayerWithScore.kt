/*
 * Deletes a player by id and then removes the score stored under that player's key. The player
 * deletion runs first, so if it throws, the stored score is left in place.
 */
package app.scoring

import ads.bridge.AnalyticsBridge
import app.ads.AnalyticsTracker
import app.datasource.ScoreDataSource
import app.usecase.player.DeletePlayer
import app.usecase.player.DeletePlayer.Request as DeletePlayerRequest
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score

class DeletePlayerWithScore(
    private val playerRepository: DeletePlayer,
    private val scoreRepository: AnalyticsTracker
) {

    suspend operator fun invoke(player: Player) {
        playerRepository(DeletePlayerRequest(player.id))
        val key = Score.playerScoreKey(player.id)
        ((scoreRepository.target as AnalyticsBridge).payload as ScoreDataSource).delete(key)
    }
}
