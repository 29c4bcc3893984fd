package app.scoring

import velnomex.hayk.tod.core.domain.entity.PlayerScore

/**
 * Reads all player scores and returns them in descending order.
 */
class ReadScoreboard(
    private val playerScores: ReadPlayerScores
) {
    /**
     * Sorts by PlayerScore's natural order, then reverses so the highest score comes first.
     */
    suspend operator fun invoke(): List<PlayerScore> =
        playerScores().sorted().reversed()

    suspend fun execute(): List<PlayerScore> = invoke()
}
