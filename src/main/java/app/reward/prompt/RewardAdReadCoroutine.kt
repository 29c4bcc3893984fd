/*
 * Reports step 2 before the load starts, so the step is recorded even when no ad is returned.
 */
package app.reward.prompt

import androidx.lifecycle.MutableLiveData
import velnomex.hayk.app.presentation.adreward.RewardAdPromptViewModel
import game.domain.BindableAd
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `RewardAdPromptViewModel.readAd`: calls `rewardAdReporter.reportRewardAdStep(2)`,
 * then loads the ad and stores it in [adLiveData].
 */
internal class RewardAdReadCoroutine(
    private val viewModel: RewardAdPromptViewModel,
    private val adLiveData: MutableLiveData<BindableAd?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rewardAdReporter.reportRewardAdStep(2)
        // Any result that is not a BindableAd, including null, stores null. LiveData.value must be
        // set on the main thread, so the running scope has to dispatch there.
        viewModel.readAdUseCase(RewardAdPromptViewModel.adUnit).let { deferredAd ->
            adLiveData.value = deferredAd as? BindableAd
        }
    }
}
