/*
 * Holds a single string key with a default.
 */
package config

data class RcConfig(
    val key: String = "xxx"
)
