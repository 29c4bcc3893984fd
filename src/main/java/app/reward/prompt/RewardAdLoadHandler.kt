package app.reward.prompt

import androidx.lifecycle.viewModelScope
import app.ads.view.AdHolderFactory
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import game.domain.BindableAd
import kotlinx.coroutines.launch

/**
 * Handles the loaded reward ad. A present ad is bound to the host activity; when the holder's
 * callback fires, the reward is granted in the view model's scope and the prompt is dismissed.
 * Without an ad the prompt is dismissed right away.
 */
internal class RewardAdLoadHandler(
    private val fragment: RewardAdPromptDialogFragment,
) : (BindableAd?) -> Unit {

    override fun invoke(ad: BindableAd?) {
        if (ad != null) {
            // If the fragment has no activity, nothing is bound and the prompt is never
            // dismissed.
            fragment.activity?.let { hostActivity ->
                val holder = AdHolderFactory.Holder(hostActivity) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.adService(true)
                        viewModel.userSession.awardReward()
                    }
                    // This runs right after the launch, so the prompt closes before the reward
                    // write and awardReward finish.
                    fragment.dismiss()
                }

                ad.bind(holder)
            }
        } else {
            // With no ad the reward path is skipped entirely.
            fragment.dismiss()
        }
    }
}
