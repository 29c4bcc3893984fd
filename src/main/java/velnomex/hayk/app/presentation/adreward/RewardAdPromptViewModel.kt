/*
 * Backs the reward-ad prompt by launching its work in viewModelScope, which is cancelled when the
 * view model is cleared. Both the shown report and the ad read run through coroutine objects that
 * are given this view model itself, and the ad result comes back through LiveData.
 */
package velnomex.hayk.app.presentation.adreward

import ad.usecase.ReadAd
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.bridge.AnalyticsBridge
import ads.RewardedAdUnit
import app.repository.GameRepository
import kotlinx.coroutines.launch
import logging.AdLogger
import app.usecase.reward.WriteIsRewarded
import app.reward.prompt.RewardAdReadCoroutine
import app.reward.prompt.RewardReportCoroutine
import game.domain.BindableAd

class RewardAdPromptViewModel(
    val readAdUseCase: ReadAd,
    val adService: WriteIsRewarded,
    val userSession: AnalyticsBridge,
    val rewardAdReporter: GameRepository,
    private val logger: AdLogger,
) : ViewModel() {

    // Called once the prompt's view has been created
    fun onPromptShown() {
        viewModelScope.launch {
            logger.i("Reward ad prompt shown")
            // Passes the launched coroutine's own scope along with this view model.
            RewardReportCoroutine(this@RewardAdPromptViewModel).invoke(this)
        }
    }

    /** Reads the rewarded ad; the LiveData gets it, or null when none is loaded. */
    fun readAd(): LiveData<BindableAd?> = MutableLiveData<BindableAd?>().also {
        // Each call makes a fresh LiveData, so every caller observes only its own read.
        viewModelScope.launch(block = RewardAdReadCoroutine(this, it))
    }

    companion object {

        /**
         * Lives in the companion, so all instances share it.
         */
        val adUnit = RewardedAdUnit
    }
}
