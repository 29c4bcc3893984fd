package velnomex.hayk.app.presentation.adreward

import ad.usecase.ReadAd
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.bridge.AnalyticsBridge
import domain.RewardAdPromptState
import game.GameRepository
import kotlinx.coroutines.launch
import logging.AdLogger
import app.usecase.reward.WriteIsRewarded

class RewardAdPromptViewModel(
    private val rewardRepository: ReadAd,
    private val adService: WriteIsRewarded,
    private val userSession: AnalyticsBridge,
    private val scoreStore: GameRepository,
    private val logger: AdLogger,
) : ViewModel() {

    // Called once the prompt's view has been created
    fun onPromptShown() {
        // Launched in viewModelScope, so this work is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            logger.i("Reward ad prompt shown")
        }
    }

    companion object {

        val defaultState = RewardAdPromptState.DEFAULT
    }
}
