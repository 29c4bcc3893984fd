package app.ads.view

import com.google.android.gms.ads.nativead.NativeAd
import game.domain.Ad

/**
 * Turns what the ads SDK loaded into an Ad the screens can show.
 */
fun interface AdMapper {
    fun map(ad: Any): Ad?

    /**
     * The mapper of each ad data source: card (native), interstitial and rewarded.
     */
    object Kinds {
        @JvmField
        val card: AdMapper = AdMapper { RewardAdViewBinder(it as NativeAd) }

        @JvmField
        val interstitial: AdMapper = AdMapper { InterstitialAdItem(it as d3.a_2) }

        @JvmField
        val rewarded: AdMapper = AdMapper { RewardedAdItem(it as i3.a_2) }
    }
}
