// Stand-in for the mobile ads SDK's InterstitialAd (not served here).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import standin.AdNetwork

class InterstitialAd private constructor(val adUnitId: String) {

    /** Shows the ad over activity; the stand-in only records it. */
    fun show(activity: Activity) {
        AdNetwork.shown.add(adUnitId)
    }

    companion object {
        /** The callback hears at once, loaded or failed, as AdNetwork.fill says. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<InterstitialAd>) {
            AdNetwork.requests.add(adUnitId)
            if (AdNetwork.fill) callback.onAdLoaded(InterstitialAd(adUnitId)) else callback.onAdFailedToLoad(AdNetwork.noFill())
        }
    }
}
