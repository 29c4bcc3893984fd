/*
 * Gathers every configuration section into one value; crash reports, analytics and default feature
 * flags apply unless overridden.
 */
package config

import features.FeatureFlags
import util.FragmentHelpers

data class AppConfig(
    val systemInfo: SystemInfo,
    val applicationInfo: ApplicationInfo,
    val buildInfo: BuildInfo,
    val logConfig: LogConfig,
    val userConfig: UserConfig,
    val cardsConfig: CardsConfig,

    val crashReportsEnabled: Boolean  = true,
    val analyticsEnabled   : Boolean = true,

    val adsAppConfig: AdsAppConfig,
    val rcConfig: RcConfig,

    val featureFlags:FeatureFlags = FragmentHelpers.defaultFeatureFlags
)
