package velnomex.hayk.app.presentation.gameplay

import app.ads.view.NativeAdItem
import android.view.LayoutInflater
import velnomex.hayk.app.R
import app.ui.binding.NativeAdBinding as ItemHandCardAdBinding
import game.domain.Ad
import game.domain.BindableAd

/**
 * Binds a native ad into a hand card holder.
 * It inflates the ad card layout, and uses the generated `ViewBinding` class
 * to provide type-safe access to all the ad's view components.
 */
class NativeAdBinder(private val screen: HandScreen, private val holder: HandScreen.AdViewHolder) :
    (Ad?) -> Unit {
    override fun invoke(ad: Ad?) {
        // A null ad returns here and leaves the holder's current views untouched.
        if (ad !is BindableAd) return

        // Find the container from the holder's layout
        val adContainer = holder.binding.cardView

        // Inflate the ad layout XML
        val inflater = LayoutInflater.from(adContainer.context)
        // No parent and no attach, because the view is added to the container by hand below.
        val adView =
            inflater.inflate(R.layout.item_hand_card_ad, null, false)

        // Use the generated ViewBinding class to get references to all views in the adView
        val binding = ItemHandCardAdBinding.bind(adView)

        // Clear previous container views
        adContainer.removeAllViews()

        // Add the inflated ad view to the container
        adContainer.addView(adView)

        // Bind the ad data to the new view
        ad.bind(NativeAdItem.AdBindingHolder(binding))
    }
}
