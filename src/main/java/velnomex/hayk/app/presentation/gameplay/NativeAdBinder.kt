package velnomex.hayk.app.presentation.gameplay

import adview.AdLayout
import android.view.LayoutInflater
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ItemHandCardAdBinding
import app.ads.view.RewardAdViewBinder

/**
 * Binds a native ad into a hand card holder.
 * It inflates the ad card layout, and uses the generated `ViewBinding` class
 * to provide type-safe access to all the ad's view components.
 */
class NativeAdBinder(private val screen: HandScreen, private val holder: HandScreen.AdViewHolder) :
    (RewardAdViewBinder?) -> Unit {
    override fun invoke(ad: RewardAdViewBinder?) {
        // A null ad returns here and leaves the holder's current views untouched.
        ad ?: return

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
        ad.bind(AdLayout.AdBindingHolder(binding))
    }
}
