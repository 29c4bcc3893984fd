package ads

import config.ApplicationInfo
import contract.CardMatcher
import game.domain.AdUnitKey
import game.domain.AdUnitKeys
import logging.AdLogger

class CardFilter(
  private val config: ApplicationInfo,
  private val logger: AdLogger,
): CardMatcher {
  /**
   * Every key except AdUnitKeys.DEFAULT always matches; the result is logged before it is
   * returned.
   */
  override fun matches(adUnitKey: AdUnitKey): Boolean {
    // The default key is held back only on the first launch.
    val result = adUnitKey != AdUnitKeys.DEFAULT || !config.isFirstLaunch
    logger.i("CardFilter -> $adUnitKey matches: $result")
    return result
  }
}
