/*
 * Sizes the list by the offer's benefits; the dialog fragment creates each row.
 */
package velnomex.hayk.app.presentation.subscription

import android.view.ViewGroup
import game.domain.Subscription as SubscriptionOffer
import ui.BaseAdapter

class BenefitsAdapter(private val fragment: SubscriptionOfferDialogFragment, private val offer: SubscriptionOffer) :
    BaseAdapter() {


    override fun getItemCount() = offer.benefits.size


    /**
     * Holders read their text from the fragment's view model, not from this offer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        fragment.BenefitViewHolder()

}
