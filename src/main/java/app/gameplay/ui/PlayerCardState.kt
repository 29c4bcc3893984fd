/*
 * Holds what the card screen shows: the player, their score, the card, and whether the change
 * button is enabled.
 */
package app.gameplay.ui

import game.domain.Card
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score

class PlayerCardState(
    @JvmField val player: Player,
    @JvmField val score: Score,
    @JvmField val card: Card,
    @JvmField val enabled: Boolean
)
