/*
 * Holds the user's locale, time zone and date-time format pattern.
 */
package config

import java.util.Locale
import java.util.TimeZone

data class UserConfig(
    val locale: Locale,
    val timeZone: TimeZone,
    val dateTimeFormat: String,
)
