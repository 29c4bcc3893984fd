/*
 * Decides whether the stored game has ended by checking the time limit, then the score limit, then
 * the turn limit, and returns the first one reached. A limit of zero turns that check off.
 */
package app.usecase.game

import app.ads.AnalyticsTracker as ReadGame
import app.scoring.ReadTopPlayerScore
import velnomex.hayk.tod.core.domain.entity.GameCompletionType

class CompletionChecker(
    private val gameStateRepository: ReadGame,
    private val topPlayerScoreReader: ReadTopPlayerScore,
    private val turnReader: ReadTurn,
) {
    suspend operator fun invoke(): GameCompletionType? {
        // With no saved game there is nothing to complete.
        val game = gameStateRepository.readGame() ?: return null
        val config = game.gameConfig.gameCompletionConfig
        val time = config.timeLimit
        // For example, with startTime 1000 and a limit of 60000, the game ends once the clock
        // reads 61000 or more.
        if (time != 0L && game.startTime + time <= System.currentTimeMillis()) {
            return GameCompletionType.TIME
        }
        val scoreLimit = config.scoreLimit
        if (scoreLimit != 0) {
            val topScore = topPlayerScoreReader()?.score?.value
            // With a limit of 10, the game ends once the top score reaches 10.
            if (topScore != null && topScore >= scoreLimit) {
                return GameCompletionType.SCORE
            }
        }
        val turnLimit = config.turnLimit
        if (turnLimit == 0) return null
        // The turn count is compared directly, so a limit of 5 ends the game at turn 5.
        return if (turnReader() >= turnLimit) GameCompletionType.TURN else null
    }
}
