/*
 * Holds a finished game's completion type, winners and preformatted score board for the completion
 * screen.
 */
package app.completion

import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.PlayerScore

data class GameState(
    val completionType: GameCompletionType,
    val winners: List<PlayerScore>,
    val scoreBoard: String
) {

    val hasMultipleWinners = winners.size > 1

}
