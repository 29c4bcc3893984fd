/*
 * Loads a subscription offer once, when the view model is created, and exposes it as loading,
 * success or failure state. The purchase result LiveData is declared here but never set in this
 * class; the dialog observes it. Log entries tagged SUB mark the start of the load, the loaded
 * offer and any failure.
 */
package velnomex.hayk.app.presentation.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.StoreHolder
import app.subscription.SubscriptionDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import data.SubscriptionOfferRepo
import errors.AppException
import purchase.PurchaseOutcome.PurchaseResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AdLogger
import state.Failure
import state.Loading
import state.StateLiveData
import state.Success
import subscription.SubscriptionDependencies as PurchaseDependencies
import subscription.SubscriptionOfferUiData

@HiltViewModel
class SubscriptionOfferViewModel @Inject constructor(
    private val repository: SubscriptionOfferRepo,
    private val dispatcher: StoreHolder,
    val config: SubscriptionDependencies,
    val mapper: PurchaseDependencies,
    private val logger: AdLogger
) : ViewModel() {

    val result = MutableLiveData<PurchaseResult>()

    /**
     * Starts as Loading, so observers see a pending state until the repository returns.
     */
    val offerState = StateLiveData<SubscriptionOfferUiData>(Loading)

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                logger.log("SUB", "start load")
                val offer = repository.runSuspend()
                logger.log("SUB", "loaded: $offer")
                offerState.value = Success(SubscriptionOfferUiData(offer))
            } catch (e: AppException) {
                logger.log("SUB", e.toString())
                offerState.value = Failure(e)
            }

        }
    }
}
