/*
 * Buys a subscription package through the Purchases shared instance and suspends until one of its
 * callbacks supplies a PurchaseResult. The activity is held weakly, so a controller that outlives
 * its screen does not keep that screen alive. If the activity is already gone, the call returns
 * Failed at once and starts no purchase. Each subscription passed in must carry a
 * SubscriptionMapper.PackagePayload, whose package is the one bought.
 */
package subscription

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import game.domain.Subscription
import velnomex.hayk.app.framework.data.datasource.subscription.SubscriptionMapper
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AdLogger
import purchase.PurchaseOutcome.PurchaseResult
import purchase.PurchaseService.PurchaseFlow
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class PurchaseController(
    activity: FragmentActivity,
    val subscriptionMapper: SubscriptionMapper,
    val logger: AdLogger
) : PurchaseFlow {

    val activityRef = WeakReference<Activity>(activity)

    override suspend fun purchasePackage(subscription: Subscription): PurchaseResult {
        // Exactly one callback resumes the continuation: success gives Success, an error the user
        // cancelled gives Cancelled, and any other error gives Failed.
        return suspendCancellableCoroutine { continuation ->
            val activity = activityRef.get()
            if (activity == null) {
                continuation.resume(PurchaseResult.Failed)
                return@suspendCancellableCoroutine
            }

            Purchases.sharedInstance.purchasePackageWith(
                activity,
                (subscription.payload as SubscriptionMapper.PackagePayload).rcPackage,
                onError = { _, isCancelled ->
                    val result = if (isCancelled) {
                        PurchaseResult.Cancelled
                    } else {
                        PurchaseResult.Failed
                    }
                    continuation.resume(result)
                },
                onSuccess = { _, _ ->
                    continuation.resume(PurchaseResult.Success)
                }
            )
        }
    }
}
