package app.usecase.game

import app.platform.CompatWrapper as NotifyCompatWrapper
import app.scoring.SubmitCurrentPlayerScore
import velnomex.hayk.tod.core.domain.entity.CardAction
import velnomex.hayk.tod.core.domain.entity.Score

class SubmitTurnSkip(
    private val scores: SubmitCurrentPlayerScore,
    private val notifier: NotifyCompatWrapper,
) {
    suspend operator fun invoke() {
        val score = Score.scoreForCardAction(CardAction.Drink)
        // The skip score is recorded before notifying, so the notification follows the updated
        // score.
        scores.execute(score)
        notifier()
    }

}
