/*
 * Applies each screen state of the subscription offer to its dialog fragment. On error it shows a
 * short toast, with the connection message for ConnectionError and the unknown-error message
 * otherwise, then dismisses the dialog. On success it fills the title, subtitle and benefits list,
 * but only when a subscription is present.
 */
package subscription

import android.widget.Toast
import errors.ConnectionError
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.subscription.BenefitsAdapter
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import state.ScreenState

class UiStateObserver(private val fragment: SubscriptionOfferDialogFragment) :
    (ScreenState<SubscriptionOfferUiData>) -> Unit {
    override fun invoke(uiState: ScreenState<SubscriptionOfferUiData>) {
        uiState.render(
            onError = { error ->
                Toast.makeText(
                    fragment.requireContext(),
                    if (error is ConnectionError) R.string.subscription_error_connection
                    else R.string.subscription_error_unknown,
                    Toast.LENGTH_SHORT
                ).show()
                fragment.dismiss()
            },
            onSuccess = { data ->
                val subscription = data.subscription
                if (subscription != null) {
                    fragment.binding.title.text = subscription.name
                    // The description is used as a format pattern with the plan price substituted.
                    // For example, "Only %s a week" with price "1.99" gives "Only 1.99 a week".
                    fragment.binding.subTitle.text =
                        subscription.description.format(subscription.plan.price)
                    fragment.binding.benefits.setAdapter(
                        BenefitsAdapter(fragment, subscription)
                    )
                }
            }
        )

    }
}
