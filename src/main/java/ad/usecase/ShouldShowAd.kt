package ad.usecase

import game.domain.AdUnitKey
import logging.AdLogger

class ShouldShowAd(
    private val adsAllowedCheck: IsAdsAllowedBySubscription,
    private val isAdLoaded: IsAdLoaded,
    private val logger: AdLogger
) {
    /**
     * True when the subscription rules allow ads and the unit's slot holds one.
     */
    suspend fun shouldShow(adUnit: AdUnitKey): Boolean {
        val show = adsAllowedCheck() && isAdLoaded(adUnit)
        logger.i("ShouldShowAd -> $adUnit: $show")
        return show
    }
}
