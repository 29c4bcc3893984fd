package ui.events

import android.view.View
import androidx.lifecycle.v
import coroutines.Coroutines
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import app.gameplay.ui.CardScreenRefresher
import app.ui.player.NavigateToHandScreen
import scopes.Scopes
import subscription.PurchaseController

/**
 * One listener serves several screens. type picks the branch, and target must be the matching
 * screen or the cast throws ClassCastException.
 */
class ClickDispatcher(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> {
                (target as RewardAdPromptDialogFragment).X(false, false)
            }
            2 -> {
                val self = target as CardScreen
                val vm = self.viewModel
                val event = v<Any?>()
                // The work runs in the view model's scope. Its outcome is reported through event,
                // which is bound to a refresher right after.
                Coroutines.launch(Scopes.viewModelScope(vm), null) {
                    vm.submitTurnSkip(event, vm)
                }
                event.e(
                    self.q(),
                    CardScreen.LiveDataObserver(CardScreenRefresher(self))
                )
            }
            3 -> {
                val self = target as PlayersScreen
                val vm = self.viewModel
                val event = v<Unit>()
                // Same pattern as type 2, but a NavigateToHandScreen observer reacts to the
                // result.
                Coroutines.launch(Scopes.viewModelScope(vm), null) {
                    vm.checkCanSubscribe(vm, event)
                }
                event.e(
                    self.q(),
                    PlayersScreen.FunctionObserver(NavigateToHandScreen(self))
                )
            }
            else -> {
                // Every type other than 1 to 3 lands here, so target must be a
                // SubscriptionOfferDialogFragment.
                val fragment = target as SubscriptionOfferDialogFragment
                val self = fragment.viewModel.value
                val activity = fragment.R()
                val uiData = Coroutines.currentValue(self.offerState)?.subscription
                // If the current offer state has no subscription, the click does nothing.
                if (uiData != null) {
                    // A controller is built on each click from the fragment's current activity.
                    val controller = PurchaseController(
                        activity = activity,
                        subscriptionMapper = self.mapper.subscriptionMapper,
                        logger = self.mapper.logger,
                    )
                    Coroutines.launch(Scopes.viewModelScope(self), null) {
                        self.startPurchaseFlow(
                            vm = self,
                            offer = uiData,
                            controller = controller,
                        )
                    }
                }
            }
        }
    }
}
