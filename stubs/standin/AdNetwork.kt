// Stand-in for the ad network behind the mobile ads SDK (not served here): answers each load at once, without a network.
package standin

import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArrayList

object AdNetwork {
    /** Test hook: true = loads report a loaded stand-in ad, false = loads report a failure. */
    @JvmField
    @Volatile
    var fill: Boolean = true

    /** The reward a shown rewarded ad reports. */
    @JvmField
    var rewardType: String = "reward"

    @JvmField
    var rewardAmount: Int = 1

    /** Ad unit ids of the load requests, in order. */
    @JvmField
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Ad unit ids of the full-screen ads shown, in order. */
    @JvmField
    val shown: MutableList<String> = CopyOnWriteArrayList()

    /** Test hook: back to filling every load, with nothing recorded. */
    @JvmStatic
    fun reset() {
        fill = true
        requests.clear()
        shown.clear()
    }

    internal fun noFill(): LoadAdError = LoadAdError(3, "No fill.")
}
