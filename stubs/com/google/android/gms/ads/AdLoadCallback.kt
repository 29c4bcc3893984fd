// Stand-in for the mobile ads SDK's AdLoadCallback (not served here).
package com.google.android.gms.ads

abstract class AdLoadCallback<T> {
    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdLoaded(ad: T) {}
}
