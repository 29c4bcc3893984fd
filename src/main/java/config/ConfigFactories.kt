package config

import game.domain.AdsConfig

/*
 * The config records built from positional arguments, in the order the app component passes them.
 */

fun ApplicationInfo(firstInstallTime: Long, lastUpdateTime: Long, firstLaunch: Boolean) =
    ApplicationInfo(installed = firstInstallTime, updated = lastUpdateTime, isFirstLaunch = firstLaunch)

fun AdsAppConfig(config: AdsConfig) = AdsAppConfig(adsConfig = config)

/**
 * The crash-report and analytics switches and the feature flags keep their defaults.
 */
fun AppConfig(
    systemInfo: SystemInfo,
    applicationInfo: ApplicationInfo,
    buildInfo: BuildInfo,
    logConfig: LogConfig,
    userConfig: UserConfig,
    cardsConfig: CardsConfig,
    ads: AdsAppConfig,
    rc: RcConfig,
) = AppConfig(
    systemInfo, applicationInfo, buildInfo, logConfig, userConfig, cardsConfig,
    adsAppConfig = ads,
    rcConfig = rc,
)
