/*
 * Pairs card assets with a key; data-class equality compares that ByteArray by reference.
 */
package config

data class CardsConfig(
    val cards: Cards,
    val key: ByteArray,
    val aad: String = "{\"id\":\"c\",\"v\":\"3\",\"dt\":\"310123\"}\n",
)
