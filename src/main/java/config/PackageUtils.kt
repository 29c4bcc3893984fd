/*
 * Looks up PackageInfo for a fixed package name, using the flags-object overload on API 33 and
 * later and the deprecated int overload below it.
 */
package config

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun getAppPackageInfo(packageManager: PackageManager, appContext: PackageManager): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        appContext.getPackageInfo(
            "com.example.cardgame",
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        @Suppress("DEPRECATION")
        appContext.getPackageInfo("com.example.cardgame", 0)
    }
}
