/*
 * Displays a subscription offer popup backed by SubscriptionOfferViewModel, which starts loading
 * the offer as soon as it is created. Close dismisses the dialog, while ok is routed through a
 * ClickDispatcher with id 0. Offer state and purchase results are handed to shared observer
 * classes. Inner benefit holders read their text from the same offer state.
 */
package velnomex.hayk.app.presentation.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.PopupSubscriptionOfferBinding
import app.ui.binding.SingleTextBinding
import javax.inject.Inject
import logging.AdLogger
import state.dataOrNull
import app.di.DialogScreenBase
import subscription.PurchaseResultFunction
import subscription.UiStateObserver
import ui.BaseViewHolder
import ui.applyCancelable
import ui.events.ClickDispatcher
import ui.viewBinding

class SubscriptionOfferDialogFragment : DialogScreenBase(R.layout.popup_subscription_offer) {

    val viewModel: SubscriptionOfferViewModel by viewModels()

    val vb by viewBinding(PopupSubscriptionOfferBinding::bind)
    val binding get() = vb

    @Inject
    lateinit var logger: AdLogger


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.applyCancelable(true, true)
        vb.close.setOnClickListener {
            dismiss()
        }
        vb.ok.setOnClickListener(ClickDispatcher(0, this))

        viewModel.offerState.observe(viewLifecycleOwner, UiStateObserver(this))
        // Both observers use viewLifecycleOwner, so they stop receiving updates once the dialog's
        // view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, PurchaseResultFunction(this))

    }


    // Inflates its own item view into the benefits list.
    inner class BenefitViewHolder(
        val binding: SingleTextBinding = SingleTextBinding.inflate(layoutInflater, vb.benefits, false)
    ) : BaseViewHolder(binding.root) {
        override fun bind() {
            // Any null step leaves the text null instead of throwing, and the position indexes
            // benefits directly, so rows must match the adapter's item count.
            binding.textView.text = viewModel.offerState.dataOrNull()?.subscription?.benefits?.get(bindingAdapterPosition)?.name
        }
    }

    companion object
}
