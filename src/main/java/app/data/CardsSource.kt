package app.data

import game.domain.Card

/**
 * A source of cards for the deck.
 */
interface CardsSource {
    fun read(): List<Card>
}
