/*
 * Turns incoming binder transactions for a rewarded-ad callback into a UI callback. onTransact
 * reads each known code's arguments from the parcel, checks that nothing is left unread, writes an
 * empty success reply and returns true. Unknown codes return false without writing a reply.
 */
package ads.bridge

import ads.client.AdParcelable
import android.os.Parcel
import app.ads.view.AdViewEvents

abstract class RewardedAdCallbackStub :
    BinderStub("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback"),
    RewardedAdCallback {

    // Only the reward transaction (3) is acted on; the other known codes are acknowledged.
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            1, 2, 6, 7 -> {
            }

            // Code 3 is the reward: it may carry a reward-item binder. Afterwards the listener's
            // target is cast to AdViewEvents.Callbacks and its onRewarded is invoked if set.
            3 -> {
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem")
                    if (localInterface is RewardItem) {
                        val rewardItem: RewardItem = localInterface
                    }
                }
                // The whole parcel must be consumed before the listener is called.
                ParcelUtil.enforceNoDataAvail(data)
                val listener = (this as RewardedAdCallbackImpl).listener
                if (listener != null) {
                    val callbacks = listener.target as AdViewEvents.Callbacks
                    callbacks.onRewarded?.invoke()
                }
            }

            // Codes 4 and 5 read their int or parcelable argument only to consume it; nothing is
            // passed on.
            4 -> {
                data.readInt()
                ParcelUtil.enforceNoDataAvail(data)
            }

            5 -> {
                ParcelUtil.readParcelable(data, AdParcelable.CREATOR)
                ParcelUtil.enforceNoDataAvail(data)
            }

            else -> return false
        }
        reply.writeNoException()
        return true
    }
}
