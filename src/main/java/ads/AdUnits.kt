/*
 * Fixed keys for the card, interstitial and rewarded ad slots, each with its id string.
 */
package ads

import game.domain.AdUnitKey

data object CardAdUnit : AdUnitKey {
  override val id: String = "card"
}

data object InterstitialAdUnit : AdUnitKey {
  override val id: String = "interstitial"
}

data object RewardedAdUnit : AdUnitKey {
  override val id: String = "rewarded"
}
