/*
 * Reads the active player with their score, adds the given points, and saves the sum under that
 * player's score key in the score data source reached through two payload layers; execute is an
 * alias for invoke.
 */
package app.scoring

import ads.bridge.AnalyticsBridge
import app.datasource.ScoreDataSource
import app.repository.GameRepository
import velnomex.hayk.tod.core.domain.entity.Score

/**
 * Adds points to the currently active player's score.
 */
class SubmitCurrentPlayerScore(
    private val playerRepository: ReadCurrentPlayerWithScore,
    private val scoreStore: GameRepository
) {
    suspend operator fun invoke(points: Score) {
        val current = playerRepository()
        val newScore = current.score.plus(points)
        val key = Score.playerScoreKey(current.player.id)
        ((scoreStore.payload as AnalyticsBridge).payload as ScoreDataSource).save(key, newScore)
    }

    suspend fun execute(points: Score) = invoke(points)
}
