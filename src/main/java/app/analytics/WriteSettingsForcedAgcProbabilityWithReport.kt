/*
 * Saves the value as the forced Agc probability, then reports it as a decimal string under
 * settings_forced_agc_probability in a settings_change event.
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader

class WriteSettingsForcedAgcProbabilityWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker
) {
    suspend operator fun invoke(value: Int) {
        settingsRepository.setForcedAgcProbability(value)
        value.toString()
            .let { mapOf("settings_forced_agc_probability" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
