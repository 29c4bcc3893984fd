// Stand-in for the mobile ads SDK's internal error log (obfuscated name as the caller uses it; not served here).
package ads.bridge

import android.util.Log

object k5_2 {
    @JvmStatic
    fun f(message: String, t: Throwable) {
        Log.e("Ads", message, t)
    }
}
