/*
 * A save-button listener that uses kind to choose its action. Kind 0 commits an inline edit. Kind
 * 1 hands the click to CardScreen's static handler. Any other kind builds a PlayerData from the
 * player form's text fields and the view model's current state, persists it in the view model's
 * scope, and hides the keyboard.
 */
package app.presentation.listener

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.player.PlayerResultNotifier
import util.FragmentHelpers
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.app.presentation.player.PlayerViewModel
import velnomex.hayk.app.presentation.player.persistPlayer
import velnomex.hayk.tod.core.domain.entity.Player
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SaveClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as InlineEditor).commit()
            }
            1 -> {
                val screen = target as CardScreen
                CardScreen.handleCardClick(screen)
            }
            else -> {
                val screen = target as PlayerScreen
                val state = screen.viewModel.uiState.value?.peekContent()
                // Until the view model has published a state, nothing is saved, but the keyboard
                // is still hidden afterwards.
                if (state != null) {
                    val name = screen.vb.nameInput.text.toString()
                    // Gender is matched by exact name against the field text. For example, "male "
                    // with a trailing space does not match "male". No match, or a null list,
                    // leaves gender null.
                    val gender = state.genders?.find {
                        it.name == screen.vb.genderInput.text.toString()
                    }
                    // Only one compatible gender is picked: the first whose name equals the field
                    // text exactly.
                    val compatible = state.compatibleGenders?.find {
                        it.name == screen.vb.genderCompatibleInput.text.toString()
                    }
                    val request = PlayerViewModel.PlayerData(name, gender, compatible)
                    // Each click gets a new LiveData, and the notifier observes it on the view
                    // lifecycle, so repeated clicks each register their own observer.
                    val liveData = MutableLiveData<Player>()
                    val vm = screen.viewModel
                    vm.viewModelScope.launch {
                        vm.persistPlayer(request, liveData)
                    }
                    liveData.observe(screen.viewLifecycleOwner, PlayerResultNotifier(screen))
                }
                // This runs whether or not a save was started.
                FragmentHelpers.hideKeyboard(screen)
            }
        }
    }
}
