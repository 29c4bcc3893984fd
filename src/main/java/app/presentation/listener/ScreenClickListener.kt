/*
 * A click listener shared by several screens, where kind picks the action and target is cast to
 * match it. Kind 0 toggles a password field between masked and plain text. Kind 1 loads a reward
 * ad and observes the result. Kind 2 launches a card change in the view model's scope. Kind 3
 * triggers the activity's back dispatcher. Any higher kind leaves the player form.
 */
package app.presentation.listener

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gameplay.ui.ChangeCardCoroutine
import app.reward.prompt.RewardAdLoadHandler
import util.FragmentHelpers
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ScreenClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val field = target as PasswordToggleField
                val inputView = field.editText
                if (inputView != null) {
                    // The end of the selection is saved before the transformation is swapped and
                    // restored afterwards, so the cursor stays where it was. A value of -1,
                    // meaning no selection, is not restored.
                    val position = inputView.selectionEnd
                    // A masked field becomes plain text, and any other state becomes masked.
                    if (inputView.transformationMethod is PasswordTransformationMethod) {
                        inputView.setTransformationMethod(null)
                    } else {
                        inputView.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (position >= 0) inputView.setSelection(position)
                    field.render()
                }
            }
            1 -> {
                val dialog = target as RewardAdPromptDialogFragment
                val model = dialog.viewModel
                // readAd returns the LiveData that the load handler observes on the dialog's view
                // lifecycle.
                val liveData = model.readAd()
                liveData.observe(dialog.viewLifecycleOwner, RewardAdLoadHandler(dialog))
            }
            2 -> {
                val screen = target as CardScreen
                val viewModel = screen.viewModel
                viewModel.viewModelScope.launch {
                    // The coroutine runs in viewModelScope and receives the launched coroutine's
                    // own scope as its argument.
                    ChangeCardCoroutine(viewModel).invoke(this)
                }
            }
            // If the fragment is detached, activity is null, so the safe calls make the click do
            // nothing.
            3 -> {
                (target as HandScreen).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                val screen = target as PlayerScreen
                // Any kind above 3 closes the player form, hiding the keyboard first.
                FragmentHelpers.hideKeyboard(screen)
                FragmentHelpers.navigateUp(screen)
            }
        }
    }
}
