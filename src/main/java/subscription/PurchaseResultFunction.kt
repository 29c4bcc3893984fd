/*
 * Reports a purchase outcome to listeners of the "request_code_status" fragment result, then
 * closes the offer dialog. Only Success puts "success" under "key_status". Cancelled and Failed
 * both put null there, so a listener can't tell them apart.
 */
package subscription

import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import purchase.PurchaseOutcome.PurchaseResult

class PurchaseResultFunction(private val fragment: SubscriptionOfferDialogFragment) :
    (PurchaseResult) -> Unit {
    override fun invoke(purchaseResult: PurchaseResult) {
        val result = when (purchaseResult) {
            PurchaseResult.Cancelled -> null
            PurchaseResult.Failed -> null
            PurchaseResult.Success -> "success"
        }
        fragment.setFragmentResult(
            requestKey = "request_code_status",
            result = bundleOf(
                "key_status" to result
            )
        )
        fragment.dismiss()
    }
}
