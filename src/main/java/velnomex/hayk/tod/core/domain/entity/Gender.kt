/*
 * Sorting uses order, while equality and hashing use only the name, so two Genders with the same
 * name but different orders are equal yet compareTo returns non-zero.
 */
package velnomex.hayk.tod.core.domain.entity

class Gender(
    val name: String,
    private val order: Int = 0
) : Comparable<Gender> {
    override fun compareTo(other: Gender): Int {
        return if (this.order < other.order) -1
        else if (this.order == other.order) 0 else 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gender) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Gender(name='$name')"
    }

    companion object
}
