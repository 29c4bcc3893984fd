package app.datasource

import velnomex.hayk.tod.core.domain.entity.Score

/**
 * The stored scores, keyed by Score.playerScoreKey(playerId).
 */
interface ScoreDataSource {

    fun removeScores(playerIds: Set<String>)

    fun removeScore(playerId: String)

    fun saveScore(playerId: String, score: Score)

    suspend fun updateScore(playerId: String, score: Score)

    fun getScore(playerId: String): Score?

    // The names the scoring use cases call.
    fun save(playerId: String, score: Score) = saveScore(playerId, score)

    fun delete(playerId: String) = removeScore(playerId)

    fun read(playerId: String): Score? = getScore(playerId)

    fun remove(playerIds: Set<String>) = removeScores(playerIds)
}
