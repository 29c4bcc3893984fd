package app.ads.view

import com.google.android.gms.ads.nativead.NativeAd
import game.domain.Ad
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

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
        val card: AdMapper = AdMapper { NativeAdItem(it as NativeAd) }

        @JvmField
        val interstitial: AdMapper = AdMapper { InterstitialAdItem(it as InterstitialAd) }

        @JvmField
        val rewarded: AdMapper = AdMapper { RewardedAdItem(it as RewardedAd) }
    }
}
