package analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader

class WriteSettingsLimitTimeWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(minutes: Int) {
        settingsRepository.setLimitTime(minutes)
        // The requested minutes are reported as a string under settings_win_by_time_limit after
        // the write.
        minutes.toString()
            .let { mapOf("settings_win_by_time_limit" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
