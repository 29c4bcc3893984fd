package ad.usecase

import app.subscription.IsSubscribed
import features.FeatureFlags
import logging.AdLogger

class IsAdsAllowedBySubscription(
    private val featureFlags: FeatureFlags,
    private val adRepository: IsSubscribed,
    private val logger: AdLogger
) {
    suspend operator fun invoke(): Boolean {
        // With the ads flag off, no ads are allowed and the subscription is not checked.
        if (!featureFlags.adsEnabled) {
            return false
        }
        val isSubscribed = adRepository()
        return when (isSubscribed) {
            false -> {
                true
            }
            true -> {
                false
            }
            // An unknown subscription status is treated like subscribed, so ads are not allowed.
            null -> {
                false
            }
        }
    }
}
