// Stand-in for the mobile ads SDK's RewardedAd (not served here).
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import standin.AdNetwork

class RewardedAd private constructor(val adUnitId: String) {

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
        /** The callback hears at once, loaded or failed, as AdNetwork.fill says. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback<RewardedAd>) {
            AdNetwork.requests.add(adUnitId)
            if (AdNetwork.fill) callback.onAdLoaded(RewardedAd(adUnitId)) else callback.onAdFailedToLoad(AdNetwork.noFill())
        }
    }
}
