/*
 * Ad settings that map each ad unit key to its id, stock and optional grace period, which defaults
 * to 1 day and 3 games.
 */
package game.domain

data class AdsConfig(val adUnits: Map<AdUnitKey, AdUnit>) {
  data class AdUnit(
    val id: String,
    val adUnit: AdUnitKey,
    val stock: Int,
    val gracePeriod: GracePeriod?
  )
  data class GracePeriod(
    val days: Int = 1,
    val games: Int = 3,
  )
}
