/*
 * Holds the player, score, hand and optional ad position the hand screen draws.
 */
package app.gameplay.ui

import game.domain.Hand
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score

data class HandScreenUiData(
    val player: Player,
    val score: Score,
    val hand: Hand,
    val adPositionInHand: Int?
)
