package velnomex.hayk.app.presentation.completion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.completion.CompletionStateHandler
import app.di.ScreenBase
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenCompletionBinding
import javax.inject.Inject
import logging.AdLogger
import util.FragmentHelpers
import ui.viewBinding

class CompletionScreen : ScreenBase(R.layout.screen_completion) {

    val binding by viewBinding(ScreenCompletionBinding::bind)
    val viewModel: CompletionViewModel by viewModels()

    @Inject
    lateinit var logger: AdLogger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so the observer goes away with the view. LiveData hands its
        // latest value to each new observer, so a recreated view shows the state again.
        viewModel.uiState.observe(viewLifecycleOwner, CompletionStateHandler(this))
    }

    fun handleCompletion(offerRewardAd: Boolean) {
        if (offerRewardAd) {
            // Called before navigating, while this screen still owns the ViewModel.
            viewModel.setRewardAdShownJob()
            FragmentHelpers.navigate(this, ActionOnlyNavDirections(R.id.action_present_reward_ad_prompt))
        } else {
            // With no reward offered, the screen just navigates up.
            FragmentHelpers.navigateUp(this)
        }
    }
}
