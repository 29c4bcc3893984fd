/*
 * Completing a turn gives the current player the score for the current card's type, then invokes
 * turnAdvancer.
 */
package app.usecase.game

import app.platform.CompatWrapper
import app.scoring.SubmitCurrentPlayerScore
import deck.ReadCardCurrent
import velnomex.hayk.tod.core.domain.entity.Score

class SubmitTurnCompletion(
    private val cardRepository: ReadCardCurrent,
    private val scoreRepository: SubmitCurrentPlayerScore,
    private val turnAdvancer: CompatWrapper,
) {
    suspend operator fun invoke() {
        // Throws if no card is current, before any score is written.
        val cardCurrent = cardRepository()!!
        val cardScore = Score.scoreForCardType(cardCurrent.cardType)
        scoreRepository.execute(cardScore)
        turnAdvancer()
    }
}
