package config

/**
 * Build facts; debug is off for the app as built here.
 */
data class BuildInfo(
    val debug: Boolean = false,
)
