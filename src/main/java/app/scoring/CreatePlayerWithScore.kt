/*
 * Creates a player through the CreatePlayer use case and returns its response unchanged. When the
 * response carries a player id, it also saves a zero score under that player's score key. The
 * score store is reached by casting the wrapper's target to AnalyticsBridge and its payload to
 * ScoreDataSource. Either cast throws a ClassCastException if the runtime types differ.
 */
package app.scoring

import ads.bridge.AnalyticsBridge
import app.datasource.ScoreDataSource
import app.platform.CompatWrapper
import app.usecase.player.CreatePlayer
import app.usecase.player.CreatePlayer.Request as CreatePlayerRequest
import app.usecase.player.CreatePlayer.Response as CreatePlayerResponse
import velnomex.hayk.tod.core.domain.entity.Score

class CreatePlayerWithScore(
    private val playerRepository: CreatePlayer,
    private val scoreRepository: CompatWrapper
) {

    suspend operator fun invoke(request: CreatePlayerRequest): CreatePlayerResponse {
        return playerRepository(request)
            .also { response ->
                val newPlayerId = response.player?.id
                if (newPlayerId != null) {
                    // A newly created player starts with a score of zero
                    val key = Score.playerScoreKey(newPlayerId)
                    val score = Score(0)
                    ((scoreRepository.target as AnalyticsBridge).payload as ScoreDataSource).save(
                        key,
                        score
                    )
                }
            }
    }
}
