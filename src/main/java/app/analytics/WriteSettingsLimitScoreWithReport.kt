/*
 * Saves the score limit, then reports it as a decimal string under settings_win_by_score_limit in
 * a settings_change event.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader

class WriteSettingsLimitScoreWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(score: Int) {
        settingsRepository.setLimitScore(score)
        score.toString()
            .let { mapOf("settings_win_by_score_limit" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
