package features

/**
 * Switches for whole features. Both default on; the ad and billing stand-ins make either safe.
 */
data class FeatureFlags(
    val adsEnabled: Boolean = true,
    val subscriptionsEnabled: Boolean = true,
)
