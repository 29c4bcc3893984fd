/*
 * Starts the game, then reports a game_start event whose player_count is the size of what the
 * settings reader returns after the start.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader
import app.usecase.game.StartGame

class StartGameWithReport(
    private val gameStarter: StartGame,
    private val playerRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke() {
        gameStarter()
        playerRepository.read()
            .size
            .toString()
            .let { mapOf("player_count" to it) }
            .let { tracker.track("game_start", it) }
    }
}
