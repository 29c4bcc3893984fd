package ad.usecase

import app.subscription.IsSubscribed
import core.FeatureFlags
import logging.AdLogger

class IsAdsAllowedBySubscription(
    private val featureFlags: FeatureFlags,
    private val adRepository: IsSubscribed,
    private val logger: AdLogger
) {
    suspend operator fun invoke(): Boolean {
        // With the ads flag off, this returns true without checking the subscription.
        if (!featureFlags.adsEnabled) {
            logger::isAdsAllowed
            return true
        }
        logger::isAdsAllowed
        val isSubscribed = adRepository()
        return when (isSubscribed) {
            false -> {
                logger::isAdsAllowed
                true
            }
            true -> {
                logger::isAdsAllowed
                false
            }
            // An unknown subscription status is treated like subscribed, so ads are not allowed.
            null -> {
                logger::isAdsAllowed
                false
            }
        }
    }
}
