/*
 * Reports whether any ad is cached for one unit, or across all units when the key is null.
 */
package ad.usecase

import cache.AdCache
import game.domain.AdUnitKey
import logging.AdLogger
import app.platform.CompatWrapper

class IsAdLoaded(
    private val storage: CompatWrapper,
    private val logger: AdLogger
) {
    suspend operator fun invoke(adUnit: AdUnitKey?): Boolean {
        val slots = (storage.target as AdCache).slots
        val cachedCount = if (adUnit != null) {
            slots[adUnit]?.count() ?: 0
        } else {
            // A missing or null slot counts as zero, so an empty cache gives false.
            slots.values.sumOf { slot -> slot?.count() ?: 0 }
        }
        val loaded = cachedCount != 0
        adUnit?.id
        return loaded
    }
}
