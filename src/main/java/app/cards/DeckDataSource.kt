/*
 * Builds shuffled hands of card types and serves cards from a deck loaded lazily from one or two
 * card sources, depending on the entitlement check. Both read methods call load when the deck is
 * still null. readCardNext draws from a per-type queue, refilling it when it is empty, and records
 * the drawn card both as the deck's current card and through CardDeck.book.
 */
package app.cards

import app.data.CardsSource as CardSource
import datasource.DeckRepository
import entitlement.ReadEntitlementCards
import velnomex.hayk.tod.core.domain.entity.Player
import game.domain.Card
import game.domain.CardType
import game.domain.Hand
import java.util.LinkedList
import java.util.Queue
import kotlin.random.Random

class DeckDataSource(
    private val firstSource: CardSource,
    private val secondSource: CardSource,
    private val entitlement: ReadEntitlementCards,
) : DeckRepository {
    /**
     * Map order is kept, so with the entitlement the "f" cards come before the "p" cards in the
     * list passed to CardDeck.
     */
    private val sources: Map<String, CardSource> = mapOf(
        "f" to firstSource,
        "p" to secondSource
    )
    /**
     * Null until load runs, so callers need not call load before reading a card.
     */
    private var deck: CardDeck? = null

    /**
     * The hand has cardCountQuestion + cardCountChallenge + cardCountRandom entries; for example,
     * counts 3, 2 and 1 give six types in random order.
     */
    override fun buildDeck(): Hand {
        val config = Hand.DEFAULT
        val cards = mutableListOf<CardType>()

        repeat(config.cardCountQuestion) {
            cards.add(CardType.TRUTH)
        }
        repeat(config.cardCountChallenge) {
            cards.add(CardType.DARE)
        }
        repeat(config.cardCountRandom) {
            cards.add(CardType.RANDOM)
        }

        cards.shuffle()
        return Hand(cards, config)
    }

    override suspend fun load() {
        // Without the entitlement only the "f" source is read
        val activeSources = if (entitlement()) sources
                 else mapOf("f" to firstSource)
        // Every call builds a new CardDeck from the cards of all active sources, replacing any
        // earlier deck.
        deck = CardDeck(activeSources.flatMap { (_, source) -> source.read() })
    }

    override suspend fun readCardCurrent(): Card {
        if (deck == null) load()
        val currentDeck = deck!!
        // With no current card, this falls back to the value stored under "card", which
        // readCardNext writes on each draw.
        return currentDeck.current ?: CardDeck.book.read<Card>("card")!!
    }

    override suspend fun readCardNext(
        cardType: CardType,
        player: Player,
    ): Card {
        if (deck == null) load()
        val currentDeck = deck!!
        val playerName = player.name
        var type = cardType
        // RANDOM resolves to TRUTH or DARE with equal odds before a queue is chosen.
        if (type == CardType.RANDOM) {
            type = if (Random.nextBoolean()) CardType.TRUTH else CardType.DARE;
        }
        if (type == CardType.RANDOM) throw IllegalStateException()
        currentDeck.run {
            // Refill an exhausted queue with a reshuffled copy of the cards of this type
            if (queues[type]!!.size == 0) {
                    val cards = cardsByType[type]!!.toMutableList()
                    cards.shuffle()
                    queues[type] = LinkedList(cards)
            }
            val queue: Queue<Card>? = queues[type]
            // poll removes the head card, and the player's name is applied through formatted
            // before the card is stored and returned.
            val card = queue!!.poll()!!.formatted(playerName)
            CardDeck.book.write("card", card)
            current = card
            return card
        }
    }

}
