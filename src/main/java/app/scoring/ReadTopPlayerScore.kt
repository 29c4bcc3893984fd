/*
 * Returns the greatest PlayerScore by its natural ordering, or null when the list of scores is
 * empty.
 */
package app.scoring

import velnomex.hayk.tod.core.domain.entity.PlayerScore

class ReadTopPlayerScore(
    private val playerScores: ReadPlayerScores
) {
    suspend operator fun invoke(): PlayerScore? {
        return playerScores().maxOrNull()
    }
}
