/*
 * Holds the truth and dare strings parsed from JSON and turns them into cards, each stamped with
 * the source tag the caller passes.
 */
package app.cards

import game.domain.Card
import game.domain.CardType

internal data class CardsParseModel private constructor(
    private val truths: List<String>,
    private val dares: List<String>,
) {
    /**
     * Both lists are empty, so buildCards on this instance returns an empty list.
     */
    internal constructor() : this(
        truths = emptyList(), dares = emptyList(),
    )

    fun buildCards(
        source: String,
    ): ArrayList<Card> {
        // All truths come first, then all dares; duplicate strings are kept.
        val cards = ArrayList<Card>()
        truths.forEach { cards.add(Card(body = it, cardType = CardType.TRUTH, source = source)) }
        dares.forEach { cards.add(Card(body = it, cardType = CardType.DARE, source = source)) }
        return cards
    }

    companion object {

        private val EMPTY = CardsParseModel()
    }
}
