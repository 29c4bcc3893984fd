package config

/**
 * What the device offers: whether Google Play services are available.
 */
data class SystemInfo(
    val gmsAvailable: Boolean,
)
