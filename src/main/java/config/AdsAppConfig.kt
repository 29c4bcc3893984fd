/*
 * Holds the ads app identifier together with the ads settings.
 */
package config

import game.domain.AdsConfig

data class AdsAppConfig(
    val adsAppId: String = "ca-app-pub-0000000000000000~0000000000",
    val adsConfig: AdsConfig,
)
