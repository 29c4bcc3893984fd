/*
 * Collects the id of every player the reader returns, turns each into a score key, and removes all
 * those keys at once from the score data source reached through two payload layers.
 */
package app.scoring

import ads.bridge.AnalyticsBridge
import app.datasource.ScoreDataSource
import app.platform.CachedSettingsReader
import velnomex.hayk.tod.core.domain.entity.Score

/**
 * Resets scores for all currently registered players.
 */
class ResetPlayerScores(
    private val playerRepository: CachedSettingsReader,
    private val scoreStore: AnalyticsBridge
) {
    suspend operator fun invoke() {
        val players = playerRepository.read()
        val ids = players.map { Score.playerScoreKey(it.id) }.toSet()
        ((scoreStore.payload as AnalyticsBridge).payload as ScoreDataSource).remove(ids)
    }
}
