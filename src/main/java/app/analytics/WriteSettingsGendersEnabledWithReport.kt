/*
 * Saves whether genders are enabled, then reports a settings_change event whose
 * settings_ask_gender entry is the string "true" or "false".
 */
package app.analytics

import app.ads.AnalyticsTracker
import app.platform.CachedSettingsReader

class WriteSettingsGendersEnabledWithReport(
    private val settingsRepository: CachedSettingsReader,
    private val tracker: AnalyticsTracker,
) {
    suspend operator fun invoke(enabled: Boolean) {
        settingsRepository.setGendersEnabled(enabled)
        enabled.toString()
            .let { mapOf("settings_ask_gender" to it) }
            .let { tracker.track("settings_change", it) }
    }
}
