/*
 * Groups the given cards into truth and dare lists and, once at construction, fills one queue per
 * type with a shuffled copy of that type's list.
 */
package app.cards

import game.domain.Card
import game.domain.CardType
import io.paperdb.Book
import io.paperdb.Paper
import java.util.LinkedList
import java.util.Queue

internal class CardDeck(
    val cards: List<Card>,
) {
    val cardsByType: Map<CardType, List<Card>>
    val queues: HashMap<CardType, Queue<Card>>
    var current: Card? = null

    init {
        val cardsByType = mapOf<CardType, List<Card>>(
            CardType.TRUTH to cards.filter { it.cardType == CardType.TRUTH },
            CardType.DARE to cards.filter { it.cardType == CardType.DARE },
        )
        val queues = HashMap<CardType, Queue<Card>>(cardsByType.size)
        // Only the TRUTH and DARE keys are filled. Each key gets a LinkedList of a shuffled copy,
        // so the order in cardsByType is left untouched.
        cardsByType.forEach { (cardType, cards) -> queues[cardType] = LinkedList(cards.shuffled()) }
        this.cardsByType = cardsByType
        this.queues = queues
    }

    companion object {
        @JvmField
        val book: Book = Paper.book()
    }
}
