// Stand-in for the mobile ads SDK's NativeAdView (not served here): a plain FrameLayout that keeps its asset views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var mediaView: MediaView? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null

    /** The ad last set; a test may read it. */
    var boundAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        boundAd = ad
    }
}
