/*
 * Delegates to UpdatePlayer and passes its response back unchanged; the only addition is a score
 * write to the data source reached through the repository's two payload layers.
 */
package app.scoring

import ads.bridge.AnalyticsBridge
import app.datasource.ScoreDataSource
import app.repository.GameRepository
import app.usecase.player.UpdatePlayer
import app.usecase.player.UpdatePlayer.Request as UpdatePlayerRequest
import app.usecase.player.UpdatePlayer.Response as UpdatePlayerResponse
import velnomex.hayk.tod.core.domain.entity.Score

/**
 * Updates a player and sets the score of the returned player to zero.
 */
class UpdatePlayerWithScore(
    private val playerUpdater: UpdatePlayer,
    private val scoreStore: GameRepository
) {
    suspend operator fun invoke(req: UpdatePlayerRequest): UpdatePlayerResponse {
        val response = playerUpdater(req)
        val player = response.player
        // When the update returns no player, no score is written; otherwise Score(0) is saved
        // under that player's key.
        if (player != null) {
            val key = Score.playerScoreKey(player.id)
            ((scoreStore.payload as AnalyticsBridge).payload as ScoreDataSource).save(key, Score(0))
        }
        return response
    }
}
