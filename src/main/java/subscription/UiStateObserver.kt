package subscription

import android.widget.Toast
import errors.ConnectionError
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.subscription.BenefitsAdapter
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import uistate.OfferUiState

class UiStateObserver(private val fragment: SubscriptionOfferDialogFragment) :
    (OfferUiState) -> Unit {
    override fun invoke(uiState: OfferUiState) {
        // On any error the toast is shown and the dialog closes.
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
                    // A success with no subscription leaves the views unchanged.
                    fragment.binding.title.text = subscription.title
                    // The description is a format string filled with the price, e.g. "%s per
                    // month" with "$4.99" gives "$4.99 per month".
                    fragment.binding.subTitle.text =
                        subscription.description.format(subscription.price.formatted)
                    fragment.binding.benefits.setAdapter(
                        BenefitsAdapter(fragment, subscription)
                    )
                }
            }
        )

    }
}
