package app.reward.prompt

import androidx.lifecycle.viewModelScope
import app.ads.view.AdHolderFactory
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import game.domain.BindableAd
import kotlinx.coroutines.launch

/**
 * Handles the loaded reward ad. A present ad is bound to the host activity; when the holder's
 * callback fires, the reward is granted in the view model's scope and the prompt calls
 * `setLoading(false, false)`. Without an ad the prompt calls `setLoading(false, false)` right away.
 */
internal class RewardAdLoadHandler(
    private val fragment: RewardAdPromptDialogFragment,
) : (BindableAd?) -> Unit {

    override fun invoke(ad: BindableAd?) {
        if (ad != null) {
            // If the fragment has no activity, nothing is bound and setLoading is never called, so
            // the prompt stays loading.
            fragment.activity?.let { hostActivity ->
                val holder = AdHolderFactory.Holder(hostActivity) {
                    val viewModel = fragment.presenter
                    viewModel.viewModelScope.launch {
                        viewModel.adService.showAd(true)
                        viewModel.userSession.awardReward()
                    }
                    // This runs right after the launch, so loading clears before showAd and
                    // awardReward finish.
                    fragment.setLoading(false, false)
                }

                ad.bind(holder)
            }
        } else {
            // With no ad the reward path is skipped entirely.
            fragment.setLoading(false, false)
        }
    }
}
