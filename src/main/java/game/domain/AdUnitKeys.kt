package game.domain

import ads.InterstitialAdUnit

object AdUnitKeys {
  /**
   * The unit CardFilter holds back on the first launch: no interstitial for a new player, while the
   * rewarded ad the player asks for still loads.
   */
  @JvmField
  val DEFAULT: AdUnitKey = InterstitialAdUnit
}
