/*
 * Native ad media scale to fill their view, cropping any overflow.
 */
package app.ads.view

import android.widget.ImageView

object AdConstants {
    val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
}
