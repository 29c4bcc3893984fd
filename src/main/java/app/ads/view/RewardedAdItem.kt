package app.ads.view

import game.domain.BindableAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A loaded rewarded ad. Binding it to an AdHolderFactory.Holder shows it over the holder's
 * activity, and the holder's onReward runs when the ad reports the reward.
 */
internal class RewardedAdItem(private val ad: RewardedAd) : BindableAd {
    override fun bind(holder: BindableAd.Holder) {
        val adHolder = holder as AdHolderFactory.Holder
        ad.show(adHolder.activity) { adHolder.onReward() }
    }
}
