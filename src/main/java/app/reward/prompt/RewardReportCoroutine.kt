/*
 * Reports step 1, which pairs with the step 2 that RewardAdReadCoroutine reports before its ad
 * load.
 */
package app.reward.prompt

import velnomex.hayk.app.presentation.adreward.RewardAdPromptViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of `RewardAdPromptViewModel.reportRewardOffer`: calls
 * `rewardAdReporter.reportRewardAdStep(1)`.
 */
internal class RewardReportCoroutine(
    private val viewModel: RewardAdPromptViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from the reporter propagates to the scope that launched this coroutine.
        viewModel.rewardAdReporter.reportRewardAdStep(1)
    }
}
