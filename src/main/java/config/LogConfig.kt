/*
 * Sets the logger name and whether ads and billing logging are on.
 */
package config

data class LogConfig(
    val loggerName: String? = "^",
    val adsLoggingEnabled: Boolean = false,
    val billingLoggingEnabled: Boolean = false,
)
