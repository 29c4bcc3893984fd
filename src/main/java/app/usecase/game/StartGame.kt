/*
 * Starting a game resets player scores, builds the completion limits from settings, prepares the
 * session, and then saves a game whose start time is the current clock.
 */
package app.usecase.game

import app.data.SessionDataSource
import app.platform.CompatWrapper
import app.repository.GameRepository
import app.scoring.ResetPlayerScores
import game.domain.Game
import game.domain.GameCompletionConfig
import game.domain.GameConfig

class StartGame(
    private val settingsRepository: CompatWrapper,
    private val gameRepository: GameRepository,
    private val resetPlayerScores: ResetPlayerScores,
    private val sessionDataSource: SessionDataSource,
) {
    suspend operator fun invoke() {
        resetPlayerScores()
        val settings = settingsRepository.execute()
        val startTime = System.currentTimeMillis()
        // Minutes become milliseconds, so a setting of 2 gives 120000, the same unit as the clock
        // CompletionChecker compares against.
        val timeLimit = settings.limitTime.value.toLong() * 60 * 1000
        val turnLimit = settings.limitTurnsTotal.value
        val scoreLimit = settings.limitScore.value
        val completionConfig = GameCompletionConfig(timeLimit, turnLimit, scoreLimit)
        val config = GameConfig(completionConfig)
        val game = Game(startTime, config)
        sessionDataSource.prepare()
        gameRepository.save(game)
    }
}
