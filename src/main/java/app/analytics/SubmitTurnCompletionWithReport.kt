/*
 * Submits the current turn as completed, then reports a card_complete card action; nothing is
 * reported if the submission throws.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.usecase.game.SubmitTurnCompletion

class SubmitTurnCompletionWithReport(
    private val turnSubmitter: SubmitTurnCompletion,
    private val tracker: AnalyticsTracker
) {
    suspend operator fun invoke() {
        turnSubmitter()
        tracker.track("card_action", mapOf("card_action" to "card_complete"))
    }
}
