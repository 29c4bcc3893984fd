/*
 * Shows the reward-ad prompt as a dialog. Once its view exists, it tells the view model that the
 * prompt is on screen. It then wires two buttons: one closes the dialog by navigating up, and the
 * other hands its click to a ScreenClickListener.
 */
package velnomex.hayk.app.presentation.adreward

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.presentation.listener.ScreenClickListener
import velnomex.hayk.app.R
import app.ui.binding.ImageButtonBinding as PopupRewardAdPromptBinding
import javax.inject.Inject
import logging.AdLogger
import util.FragmentHelpers
import app.di.DialogScreenBase
import ui.makeNotCancelable
import ui.viewBinding

class RewardAdPromptDialogFragment : DialogScreenBase(R.layout.popup_reward_ad_prompt) {

    private val vb by viewBinding(PopupRewardAdPromptBinding::bind)
    val viewModel: RewardAdPromptViewModel by viewModels()

    @Inject
    lateinit var logger: AdLogger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.makeNotCancelable(true, false)

        // This runs on every view creation, so a recreated view reports the prompt as shown again
        // while the same view model lives on.
        viewModel.onPromptShown()

        vb.close.setOnClickListener {
            logger.i("onClickClose")
            FragmentHelpers.navigateUp(this@RewardAdPromptDialogFragment)
        }
        vb.ok.setOnClickListener {
            logger.i("onClickShooseReward")
            ScreenClickListener(1, this@RewardAdPromptDialogFragment).onClick(it)
        }
    }
}
