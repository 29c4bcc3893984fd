/*
 * Wraps a nullable point value, where null means unknown and counts as 0 in sums and comparisons;
 * the companion maps card types and actions to fixed scores.
 */
package velnomex.hayk.tod.core.domain.entity

import game.domain.CardType

data class Score(val value: Int?) : Comparable<Score> {

    companion object {
        val ZERO = Score(0)
        private val UNKNOWN = Score(null)

        val cardTypeToScoreMap = mapOf(
            CardType.TRUTH to Score(30),
            CardType.DARE to Score(50),
            CardType.RANDOM to UNKNOWN
        )

        val cardActionToScoreMap = mapOf(
            CardAction.Neutral to UNKNOWN,
            CardAction.Drink to Score(-30),
            CardAction.Penalty to Score(-20)
        )

        fun playerScoreKey(playerId: String): String = "PlayerScore_$playerId"

        /**
         * The !! throws when the type has no entry in the map.
         */
        fun scoreForCardType(cardType: CardType): Score = cardTypeToScoreMap[cardType]!!

        fun scoreForCardAction(cardAction: CardAction): Score =
            cardActionToScoreMap[cardAction]!!
    }

    operator fun plus(score: Score): Score {
        // For example, Score(null) + Score(30) gives Score(30).
        return Score((this.value ?: 0) + (score.value ?: 0))
    }

    override fun compareTo(other: Score): Int {
        return if ((this.value ?: 0) < (other.value ?: 0)) -1
        else if ((this.value ?: 0) == (other.value ?: 0)) 0 else 1
    }

    fun isNonNegativeAfterAction(): Boolean {
        val penalty = cardActionToScoreMap[CardAction.Penalty]!!
        // Checks whether the score can absorb a Penalty: Score(10) gives -10 and false, and
        // Score(20) gives 0 and true.
        return this + penalty >= ZERO
    }
}
