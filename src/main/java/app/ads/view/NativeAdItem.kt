/*
 * Binds a loaded native ad to the views of a NativeAdBinding carried by an AdBindingHolder. It
 * first registers each asset view with the root ad view, then fills the headline and media, and
 * then shows or hides every optional asset. After that it passes the ad to the ad view with
 * setNativeAd. Last, it attaches video lifecycle callbacks if the ad has video.
 */
package app.ads.view

import android.view.View
import app.ui.binding.NativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import game.domain.BindableAd

internal class NativeAdItem(
    private val ad: NativeAd,
) : BindableAd {

    override fun bind(holder: BindableAd.Holder) {
        // The cast throws ClassCastException for any other BindableAd.Holder, so callers must pass
        // an AdBindingHolder.
        val binding = (holder as AdBindingHolder).binding
        val adView = binding.root
        // The ad view has to know which child shows which asset before setNativeAd, so these
        // assignments come first.
        adView.headlineView = binding.adHeadline
        adView.mediaView = binding.adMedia
        adView.bodyView = binding.adBody
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.adIcon
        adView.priceView = binding.adPrice
        adView.starRatingView = binding.adRating
        adView.storeView = binding.adStore
        adView.advertiserView = binding.adAdvertiser

        // The headline is written with no null check, unlike the optional assets below.
        binding.adHeadline.text = ad.headline

        // The media view and its scale type are set only when the ad carries media content.
        ad.mediaContent?.let {
            with(binding.adMedia) {
                setMediaContent(it)
                setImageScaleType(AdConstants.imageScaleType)
            }
        }

        // An optional asset is visible only when present, so a reused binding shows nothing of an
        // earlier ad.
        if (ad.body != null) {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = ad.body
        } else {
            binding.adBody.visibility = View.GONE
        }

        if (ad.icon != null) {
            binding.adIcon.visibility = View.VISIBLE
            binding.adIcon.setImageDrawable(ad.icon?.drawable)
        } else {
            binding.adIcon.visibility = View.GONE
        }

        if (ad.advertiser != null) {
            binding.adAdvertiser.visibility = View.VISIBLE
            binding.adAdvertiser.text = ad.advertiser
        } else {
            binding.adAdvertiser.visibility = View.GONE
        }

        if (ad.store != null) {
            binding.adStore.visibility = View.VISIBLE
            binding.adStore.text = ad.store
        } else {
            binding.adStore.visibility = View.GONE
        }

        if (ad.starRating != null) {
            binding.adRating.visibility = View.VISIBLE
            // starRating is a Double, and the rating bar takes a Float.
            binding.adRating.rating = ad.starRating!!.toFloat()
        } else {
            binding.adRating.visibility = View.GONE
        }

        if (ad.price != null) {
            binding.adPrice.visibility = View.VISIBLE
            binding.adPrice.text = ad.price
        } else {
            binding.adPrice.visibility = View.GONE
        }

        if (ad.callToAction != null) {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = ad.callToAction
        } else {
            binding.adCallToAction.visibility = View.GONE
        }

        // This runs after every asset view is registered and filled, so the ad view gets the
        // finished layout.
        adView.setNativeAd(ad)
        val videoController = ad.mediaContent?.videoController

        // Registers lifecycle callbacks when the ad has video content.
        if (videoController != null && videoController.hasVideoContent()) {
            // A new VideoCallback replaces any callbacks already set on this controller on each
            // bind.
            videoController.videoLifecycleCallbacks = VideoCallback()
        }
    }

    /**
     * This wraps the generated binding so that bind can reach the asset views through the generic
     * Holder type.
     */
    internal class AdBindingHolder(val binding: NativeAdBinding) : BindableAd.Holder
}
