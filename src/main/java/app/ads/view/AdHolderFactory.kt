package app.ads.view

import android.app.Activity
import game.domain.BindableAd

object AdHolderFactory {
    /**
     * Carries the activity a rewarded ad is shown over and what to do once it grants the reward.
     */
    class Holder(val activity: Activity, val onReward: () -> Unit) : BindableAd.Holder
}
