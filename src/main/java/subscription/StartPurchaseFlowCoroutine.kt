/*
 * Runs a purchase through the given PurchaseFlow and publishes the outcome on the view model. On
 * Success only, it launches a job in the view model's scope that calls GameRepository.clear on the
 * preferences and then refreshes the repository. That job is not awaited, so the result is set
 * before the refresh finishes.
 */
package subscription

import androidx.lifecycle.viewModelScope
import app.repository.GameRepository
import game.domain.Subscription
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferViewModel
import kotlinx.coroutines.launch
import purchase.PurchaseOutcome.PurchaseResult
import purchase.PurchaseService.PurchaseFlow

suspend fun startPurchaseFlowCoroutine(
    model: SubscriptionOfferViewModel,
    subscriptionPackage: Subscription,
    listener: PurchaseFlow
) {
    val result = listener.purchasePackage(subscriptionPackage)
    val isGrantingEntitlement = when (result) {
        PurchaseResult.Cancelled -> false
        PurchaseResult.Failed -> false
        PurchaseResult.Success -> true
    }
    if (isGrantingEntitlement) {
        model.viewModelScope.launch {
            GameRepository.clear(model.config.preferences)
            model.config.repository.refresh()
        }
    }
    model.result.value = result
}
