// Stand-in for the mobile ads SDK's InterstitialAd (obfuscated name as the callers use it; not served here).
package d3

import android.app.Activity
import android.content.Context
import standin.AdNetwork
import w2.e_2

class a_2 private constructor(val adUnitId: String) {

    /** Shows the ad over activity; the stand-in only records it. */
    fun show(activity: Activity) {
        AdNetwork.shown.add(adUnitId)
    }

    companion object {
        /** InterstitialAd.load: the callback hears at once, loaded or failed, as AdNetwork.fill says. */
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: e_2, callback: b_2<a_2>) {
            AdNetwork.requests.add(adUnitId)
            if (AdNetwork.fill) callback.p(a_2(adUnitId)) else callback.i(AdNetwork.noFill())
        }
    }
}
