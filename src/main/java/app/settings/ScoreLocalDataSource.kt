/*
 * Keeps all scores as one HashMap from player id to Score under a fixed Paper key; each change
 * reads the map, edits it and writes the whole map back.
 */
package app.settings

import logging.AdLogger
import app.datasource.ScoreDataSource
import velnomex.hayk.tod.core.domain.entity.Score
import io.paperdb.Book
import io.paperdb.Paper

class ScoreLocalDataSource constructor(
    private val logger: AdLogger
) : ScoreDataSource {

    private val book: Book = Paper.book()

    override fun removeScores(playerIds: Set<String>) {
        val playerScores = getScores()

        // All ids are removed before a single write, and ids missing from the map are ignored.
        playerIds.forEach {
            playerScores.remove(it)
        }

        book.write(SCORE_KEY, playerScores)
    }

    override fun removeScore(playerId: String) {
        val playerScores = getScores()

        playerScores.remove(playerId)

        book.write(SCORE_KEY, playerScores)
    }

    override fun saveScore(playerId: String, score: Score) {
        val playerScores = getScores()

        // Overwrites any score already stored for this id.
        playerScores[playerId] = score

        book.write(SCORE_KEY, playerScores)
    }

    override suspend fun updateScore(playerId: String, score: Score) {
        // The final state matches saveScore alone, with the new score under the id; the removal
        // adds one extra read and write.
        removeScore(playerId)
        saveScore(playerId = playerId, score = score)
    }

    override fun getScore(playerId: String): Score? {
        return book.read<HashMap<String, Score>>(SCORE_KEY, hashMapOf())?.get(playerId)
    }

    private fun getScores(): HashMap<String, Score> {
        return book.read(SCORE_KEY, hashMapOf<String, Score>())!!
    }

    companion object {
        private const val SCORE_KEY = "scores"
    }
}
