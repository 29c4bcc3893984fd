package app.cards

import game.domain.Card
import logging.AdLogger

/**
 * Hears about every loaded deck and logs the cards whose text cannot take a player's name.
 */
open class CardsListener(private val logger: AdLogger) {
    open fun onCardsLoaded(cards: ArrayList<Card>) {
        cards.forEach { card ->
            try {
                card.formatted("x")
            } catch (exception: IllegalArgumentException) {
                logger.logStackTrace("Card text does not format: ${card.body}", exception)
            }
        }
    }
}
