package game.domain

import ads.RewardedAdUnit

object AdUnitKeys {
  /**
   * The unit CardFilter holds back on the first launch.
   */
  @JvmField
  val DEFAULT: AdUnitKey = RewardedAdUnit
}
