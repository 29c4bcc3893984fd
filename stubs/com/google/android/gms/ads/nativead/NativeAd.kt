// Stand-in for the mobile ads SDK's NativeAd (not served here).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val icon: Image?
    abstract val advertiser: String?
    abstract val store: String?
    abstract val starRating: Double?
    abstract val price: String?
    abstract val callToAction: String?
    abstract val mediaContent: MediaContent?

    abstract fun destroy()

    /** The SDK's handle of the ad behind this one. */
    protected open fun getWrappedAd(): Any? = null

    abstract class Image {
        abstract val drawable: Drawable?
    }
}
