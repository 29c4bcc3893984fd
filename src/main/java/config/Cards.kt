/*
 * Names the assets for the free and premium card sets.
 */
package config

data class Cards(
    val freeAsset   : String = "cards_censored.json",

    val premiumAsset: String = "analytics",
)
