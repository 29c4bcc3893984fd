/*
 * One click listener serves four unrelated buttons. It picks its action from the integer kind and
 * casts target to the type that action expects, so each kind must be built with a target of the
 * matching type. Kinds 0, 1 and 2 each have fixed behaviour, and every other value dismisses a
 * subscription sheet.
 */
package app.presentation.listener

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gameplay.ui.CardScreenBackHandler
import app.gameplay.ui.submitTurnCompletion
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A kind and target that don't match are not caught when the listener is built. They fail only on
 * click, with a ClassCastException from the cast.
 */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val field = target as ClearableInput
                val editText = field.editText
                // If the field has no EditText, the click does nothing. Otherwise refresh runs
                // only after the text has been cleared.
                if (editText != null) {
                    editText.text?.clear()
                    field.refresh()
                }
            }
            1 -> {
                val screen = target as CardScreen
                val vm = screen.viewModel
                // Each click creates a new LiveData and hands it to submitTurnCompletion. The back
                // handler observes it on the view lifecycle, so the observer is removed when the
                // fragment's view is destroyed.
                val liveData = MutableLiveData<Unit>()
                vm.viewModelScope.launch { vm.submitTurnCompletion(liveData) }
                liveData.observe(
                    screen.viewLifecycleOwner,
                    CardScreenBackHandler(screen)
                )
            }
            2 -> {
                val screen = target as PlayersScreen
                screen.openPlayer(null)
            }
            else -> {
                // Every kind other than 0, 1 or 2, including negative values, ends up here.
                val sheet = target as SubscriptionOfferDialogFragment
                sheet.dismiss()
            }
        }
    }
}
