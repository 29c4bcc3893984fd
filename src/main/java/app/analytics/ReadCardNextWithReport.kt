/*
 * Reads the next card of the given type, then reports a deck_action event with the type's
 * lowercase name and returns that same card.
 */
package app.analytics

import app.ads.AnalyticsTracker
import deck.ReadCardNext
import game.domain.Card
import game.domain.CardType

class ReadCardNextWithReport(
    private val cardReader: ReadCardNext,
    private val tracker: AnalyticsTracker
) {
    suspend operator fun invoke(cardType: CardType): Card =
        cardReader(cardType)
            .also {
                // Used as an expression, this when must cover every CardType.
                val typeName = when (cardType) {
                    CardType.TRUTH -> "truth"
                    CardType.DARE -> "dare"
                    CardType.RANDOM -> "random"
                }
                mapOf("card_type" to typeName)
                    .let { tracker.track("deck_action", it) }
            }
}
