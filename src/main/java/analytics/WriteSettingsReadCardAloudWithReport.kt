package analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader
import game.domain.GameSettings

class WriteSettingsReadCardAloudWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(mode: GameSettings.ReadAloudMode) {
        // The mode is stored by its code (OFF 0, ON 1, AUTO 2).
        settingsRepository.setReadCardsAloud(mode.code)
        // Reported as the mode name ("OFF", "ON" or "AUTO") under settings_read_card_aloud.
        mode.toString()
            .let { mapOf("settings_read_card_aloud" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
