package app.ads.view

import ads.AdShowTarget
import game.domain.InterstitialAd

/**
 * A loaded interstitial; show hands it the activity to show over.
 */
internal class InterstitialAdItem(private val ad: com.google.android.gms.ads.interstitial.InterstitialAd) : InterstitialAd {
    override fun show(target: AdShowTarget) {
        when (target) {
            is AdShowTarget.InterstitialAdDisplay -> ad.show(target.activity)
        }
    }
}
