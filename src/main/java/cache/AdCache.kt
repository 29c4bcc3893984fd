package cache

import ads.CardAdUnit
import ads.InterstitialAdUnit
import ads.RewardedAdUnit
import contract.AdDataSource
import contract.CardMatcher
import game.domain.AdUnitKey
import game.domain.AdsConfig
import logging.AdLogger

/**
 * One slot per ad unit. A slot is null when AppComponent built no source for its unit, because
 * the config does not name it.
 */
class AdCache(
  card: AdDataSource?,
  interstitial: AdDataSource?,
  rewarded: AdDataSource?,
  private val adsConfig: AdsConfig,
  private val filter: CardMatcher,
  private val logger: AdLogger,
) {
  val slots: Map<AdUnitKey, AdDataSource?> = linkedMapOf(
    CardAdUnit to card,
    InterstitialAdUnit to interstitial,
    RewardedAdUnit to rewarded,
  )

  /**
   * Loads the given unit, or every unit when null. A slot loads only while the filter lets its
   * unit through and it holds fewer ads than the unit's stock.
   */
  suspend fun load(unit: AdUnitKey?) {
    for ((key, slot) in slots) {
      if (unit != null && key != unit) continue
      val config = adsConfig.adUnits[key] ?: continue
      if (slot == null || !filter.matches(key)) continue
      if (slot.size() < config.stock) {
        logger.i("AdCache -> Load -> $key")
        slot.load()
      }
    }
  }

  fun clear() {
    slots.values.forEach { it?.clear() }
    logger.i("AdCache -> Clear")
  }
}
