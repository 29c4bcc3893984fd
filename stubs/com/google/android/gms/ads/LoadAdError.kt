// Stand-in for the mobile ads SDK's LoadAdError (not served here).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    override fun toString(): String = "LoadAdError($code, $message)"
}
