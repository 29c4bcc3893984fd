/*
 * A player's identity is its id alone: equals and hashCode override the data class versions so
 * sets and maps keep one entry per id, while sorting follows order.
 */
package velnomex.hayk.tod.core.domain.entity

data class Player(
    val id: String,
    val name: String,
    val order: Int,
    val gender: Gender?,
    val gendersCompatible: Set<Gender>?
) : Comparable<Player> {
    /**
     * Two players with different ids but the same order compare as 0.
     */
    override fun compareTo(other: Player): Int {
        return if (this.order < other.order) -1
        else if (this.order == other.order) 0 else 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Player

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object
}
