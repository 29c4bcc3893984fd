/*
 * Returns the cached ad for a unit when ShouldShowAd allows it, then asks LoadAd to refill the
 * cache.
 */
package ad.usecase

import cache.AdCache
import game.domain.Ad
import game.domain.AdUnitKey
import logging.AdLogger

class ReadAd(
    private val adCache: AdCache,
    private val loadAd: LoadAd,
    private val shouldShowAd: ShouldShowAd,
    private val logger: AdLogger
) {
    suspend operator fun invoke(adUnit: AdUnitKey): Ad? {
        if (!shouldShowAd.shouldShow(adUnit)) return null

        val slot = adCache.slots[adUnit]
        val ad = slot?.read()

        adUnit.toString()
        ad.toString()
        // Runs after the read, so a null result still starts a load.
        loadAd(adUnit)
        return ad
    }
}
