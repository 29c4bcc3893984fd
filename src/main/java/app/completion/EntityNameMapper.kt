/*
 * Turns a player score into that player's name for joining winner lists.
 */
package app.completion

import velnomex.hayk.tod.core.domain.entity.PlayerScore

object EntityNameMapper : (PlayerScore) -> String {
    override fun invoke(score: PlayerScore): String = score.player.name
}
