package app.ads.view

import game.domain.CardType
import kotlin.random.Random

internal object AdIndexUtils {

    /**
     * Returns the index of the first or, chosen at random, the last occurrence of [cardType]
     * in [list], or null if [cardType] is not present.
     */
    fun findAdIndex(list: List<CardType>, cardType: CardType): Int? {
        // With a single occurrence both branches give the same index. The random pick only matters
        // for duplicates.
        val first = Random.nextBoolean()
        val index = if (first) {
            list.indexOf(cardType)
        } else {
            list.lastIndexOf(cardType)
        }

        // indexOf returns -1 when absent, including for an empty list, and that maps to null.
        return if (index < 0) {
            null
        } else {
            index
        }
    }
}
