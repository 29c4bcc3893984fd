/*
 * Asks the subscription check first, and loads an ad into the cache for the unit only when ads are
 * allowed; otherwise it returns without loading.
 */
package ad.usecase

import cache.AdCache
import game.domain.AdUnitKey
import logging.AdLogger

class LoadAd(
    private val adsAllowedCheck: IsAdsAllowedBySubscription,
    private val adCache: AdCache,
    private val logger: AdLogger
) {
    suspend operator fun invoke(adUnit: AdUnitKey?) {
        val allowed = adsAllowedCheck()
        if (!allowed) {
            adUnit.toString()
            return
        }
        adUnit.toString()
        adCache.load(adUnit)
    }
}
