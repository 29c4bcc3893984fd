/*
 * Waits on the session data source, ends the stored game, then writes false through
 * WriteIsRewarded.
 */
package app.usecase.game

import app.data.SessionDataSource
import app.repository.GameRepository
import app.usecase.reward.WriteIsRewarded

class EndGame(
    private val gameRepository: GameRepository,
    private val sessionCloser: WriteIsRewarded,
    private val sessionDataSource: SessionDataSource,
) {
    suspend operator fun invoke() {
        sessionDataSource.awaitSession()
        gameRepository.end()
        sessionCloser(false)
    }
}
