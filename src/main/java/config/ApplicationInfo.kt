/*
 * Records the package name, install and update times, and first-launch state.
 */
package config

data class ApplicationInfo(
    val packageName: String = "com.example.cardgame",
    val installed: Long,
    val updated: Long,
    val isFirstLaunch: Boolean,
)
