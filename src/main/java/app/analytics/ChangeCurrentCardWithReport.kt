/*
 * Changes the current card, then logs a card_change action; the event is only sent if the change
 * returns without throwing.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.usecase.game.ChangeCurrentCard
import game.domain.Card

class ChangeCurrentCardWithReport(
    private val cardChanger: ChangeCurrentCard,
    private val tracker: AnalyticsTracker
) {

    suspend operator fun invoke(): Card {
        val card = cardChanger()
        tracker.track("card_action", mapOf("card_action" to "card_change"))
        return card
    }
}
