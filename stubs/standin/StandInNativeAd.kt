// Stand-in for a native ad the mobile ads SDK would load (not served here): fixed text, no images or video.
package standin

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

class StandInNativeAd(val adUnitId: String) : NativeAd() {
    @Volatile
    var destroyed: Boolean = false
        private set

    override val headline: String? = "Test ad"
    override val body: String? = null
    override val icon: Image? = null
    override val advertiser: String? = null
    override val store: String? = null
    override val starRating: Double? = null
    override val price: String? = null
    override val callToAction: String? = "Open"
    override val mediaContent: MediaContent? = null

    override fun destroy() {
        destroyed = true
    }
}
