package velnomex.hayk.tod.core.domain.entity

/**
 * 1 when each player accepts the other's gender, 2 when only [player] accepts [other]'s, else 0.
 * A player accepts a gender listed in its gendersCompatible; a player without a gender is accepted
 * by nobody.
 */
fun Gender.Companion.compatibilityBetween(player: Player, other: Player): Int {
    val accepts = player.accepts(other)
    return when {
        accepts && other.accepts(player) -> 1
        accepts -> 2
        else -> 0
    }
}

private fun Player.accepts(other: Player): Boolean =
    other.gender != null && gendersCompatible?.contains(other.gender) == true
