// Stand-in for the mobile ads SDK's AdListener (not served here).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
