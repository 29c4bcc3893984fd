// Stand-in for the mobile ads SDK's MediaView (not served here): a plain FrameLayout.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

/**
 * Only stores the media content and scale type, unlike the SDK's MediaView, which displays them.
 */
class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var content: MediaContent? = null
    private var scaleType: ImageView.ScaleType? = null

    fun setMediaContent(mediaContent: MediaContent) {
        content = mediaContent
    }

    fun setImageScaleType(type: ImageView.ScaleType) {
        scaleType = type
    }
}
