/*
 * Pairs a player with a score, ordered by score alone.
 */
package velnomex.hayk.tod.core.domain.entity

data class PlayerScore(val player: Player, val score: Score) : Comparable<PlayerScore> {
    override fun compareTo(other: PlayerScore): Int {
        return this.score.compareTo(other.score)
    }
}
