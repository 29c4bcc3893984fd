/*
 * Routes a view click to one of four actions chosen by the integer type given at construction,
 * casting the stored target to the screen that type expects. Type 1 dismisses a reward-ad prompt
 * dialog. Types 2 and 3 launch a view-model call in its scope with a fresh LiveData, and observe
 * that LiveData on the screen's view lifecycle to refresh the card screen or navigate to the hand
 * screen. Any other type starts a subscription purchase. A target of the wrong type throws
 * ClassCastException.
 */
package ui.events

import android.view.View
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import app.gameplay.ui.CardScreenRefresher
import app.gameplay.ui.submitTurnSkip
import app.ui.player.NavigateToHandScreen
import subscription.PurchaseController
import subscription.startPurchaseFlowCoroutine
import state.dataOrNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import velnomex.hayk.app.presentation.gameplay.ObserverAdapter

class ClickDispatcher(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> {
                (target as RewardAdPromptDialogFragment).dismiss()
            }
            2 -> {
                val self = target as CardScreen
                val vm = self.viewModel
                // The event is handed to the coroutine and observed right after launch. Binding
                // the observer to viewLifecycleOwner removes it when the view is destroyed.
                val event = MutableLiveData<Unit>()
                vm.viewModelScope.launch {
                    vm.submitTurnSkip(event)
                }
                event.observe(
                    self.viewLifecycleOwner,
                    CardScreen.LiveDataObserver(CardScreenRefresher(self))
                )
            }
            3 -> {
                val self = target as PlayersScreen
                val vm = self.viewModel
                val event = MutableLiveData<Unit>()
                vm.viewModelScope.launch {
                    vm.startGame(event)
                }
                event.observe(
                    self.viewLifecycleOwner,
                    ObserverAdapter(NavigateToHandScreen(self))
                )
            }
            else -> {
                val fragment = target as SubscriptionOfferDialogFragment
                val self = fragment.viewModel
                val activity = fragment.requireActivity()
                // Nothing happens when the offer state holds no data or no subscription.
                val uiData = self.offerState.dataOrNull()?.subscription
                if (uiData != null) {
                    // The controller wraps the current activity and is passed as the purchase
                    // listener.
                    val controller = PurchaseController(
                        activity = activity,
                        subscriptionMapper = self.mapper.subscriptionMapper,
                        logger = self.mapper.logger,
                    )
                    self.viewModelScope.launch {
                        startPurchaseFlowCoroutine(
                            model = self,
                            subscriptionPackage = uiData,
                            listener = controller,
                        )
                    }
                }
            }
        }
    }
}
