/*
 * Handles a skipped turn by recording the score of a Drink card action for the current player and
 * then calling the injected turn advancer.
 */
package app.usecase.game

import app.platform.CompatWrapper
import app.scoring.SubmitCurrentPlayerScore
import velnomex.hayk.tod.core.domain.entity.CardAction
import velnomex.hayk.tod.core.domain.entity.Score

class SubmitTurnSkip(
    private val scores: SubmitCurrentPlayerScore,
    private val turnAdvancer: CompatWrapper,
) {
    suspend operator fun invoke() {
        // The skip is scored exactly as if the Drink action had been chosen, so changing that
        // action's score also changes what a skip costs.
        val score = Score.scoreForCardAction(CardAction.Drink)
        // The skip score is recorded before the turn advances.
        scores.execute(score)
        turnAdvancer()
    }

}
