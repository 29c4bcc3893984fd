package game.domain

/**
 * Names one ad unit (card, interstitial or rewarded). The objects in package ads implement it and
 * serve as map keys in AdsConfig and AdCache.
 */
interface AdUnitKey {
  val id: String
}
