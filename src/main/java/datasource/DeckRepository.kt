package datasource

import game.domain.Card
import game.domain.CardType
import game.domain.Hand
import velnomex.hayk.tod.core.domain.entity.Player

/**
 * The deck: builds a hand, loads the cards and draws them.
 */
interface DeckRepository {
    fun buildDeck(): Hand

    suspend fun load()

    suspend fun readCardCurrent(): Card

    suspend fun readCardNext(cardType: CardType, player: Player): Card

    suspend fun readCurrent(): Card = readCardCurrent()

    suspend fun readNext(type: CardType, player: Player): Card = readCardNext(type, player)
}
