/*
 * Skips the current turn, then reports a card_skip card action, only after the skip returns
 * normally.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.usecase.game.SubmitTurnSkip

class SubmitTurnSkipWithReport(
    private val turnSkipper: SubmitTurnSkip,
    private val tracker: AnalyticsTracker
) {
    suspend operator fun invoke() {
        turnSkipper()
        tracker.track("card_action", mapOf("card_action" to "card_skip"))
    }
}
