// Stand-in for the mobile ads SDK's RewardedAd (obfuscated name as the callers use it; not served here).
package i3

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import d3.b_2
import standin.AdNetwork
import w2.e_2

class a_2 private constructor(val adUnitId: String) {

    /** Shows the ad over activity; the stand-in records it and reports the reward at once. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        AdNetwork.shown.add(adUnitId)
        val reward = object : RewardItem {
            override val amount: Int = AdNetwork.rewardAmount
            override val type: String = AdNetwork.rewardType
        }
        listener.onUserEarnedReward(reward)
    }

    companion object {
        /** RewardedAd.load: the callback hears at once, loaded or failed, as AdNetwork.fill says. */
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: e_2, callback: b_2<a_2>) {
            AdNetwork.requests.add(adUnitId)
            if (AdNetwork.fill) callback.p(a_2(adUnitId)) else callback.i(AdNetwork.noFill())
        }
    }
}
