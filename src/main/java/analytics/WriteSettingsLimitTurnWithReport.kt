package analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader

class WriteSettingsLimitTurnWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(turns: Int) {
        settingsRepository.setLimitTurnsTotal(turns)
        // The requested turn count is reported as a string under settings_win_by_turn_limit after
        // the write.
        turns.toString()
            .let { mapOf("settings_win_by_turn_limit" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
