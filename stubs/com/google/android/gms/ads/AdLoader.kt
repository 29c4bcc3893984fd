// Stand-in for the mobile ads SDK's AdLoader and AdLoader.Builder (not served here).
package com.google.android.gms.ads

import android.content.Context
import ads.bridge.b0_2
import ads.bridge.r3_2
import app.ads.x2_2
import standin.AdNetwork
import standin.StandInNativeAd

class AdLoader internal constructor(private val adUnitId: String, private val spec: Spec) {

    /** At once, the loaded listener gets a stand-in native ad, or the AdListener a LoadAdError. */
    fun loadAd(request: AdRequest) {
        AdNetwork.requests.add(adUnitId)
        if (AdNetwork.fill) {
            spec.loadedListener?.onLoaded(StandInNativeAd(adUnitId))
        } else {
            spec.adListener?.listener?.onAdFailedToLoad(AdNetwork.noFill())
        }
    }

    /** b collects the listeners and options, build() builds. */
    class Builder(context: Context, private val adUnitId: String) {
        @JvmField
        val b: Spec = Spec()

        fun build(): AdLoader = AdLoader(adUnitId, b)
    }

    class Spec {
        var loadedListener: r3_2? = null
        var adListener: x2_2? = null
        var options: b0_2? = null

        fun c0(listener: r3_2) {
            loadedListener = listener
        }

        fun r0(listener: x2_2) {
            adListener = listener
        }

        fun L0(options: b0_2) {
            this.options = options
        }
    }
}
