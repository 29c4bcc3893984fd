package velnomex.hayk.app.presentation.gameplay

import app.analytics.ChangeCurrentCardWithReport
import app.analytics.SubmitTurnCompletionWithReport
import app.analytics.SubmitTurnSkipWithReport
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import deck.ReadCardCurrent
import game.domain.GameSettings
import kotlinx.coroutines.launch
import logging.AdLogger
import app.platform.CompatWrapper
import app.scoring.ReadCurrentPlayerWithScore
import app.gameplay.ui.PlayerCardState
import util.Event
import util.EventLiveData

class CardScreenViewModel(
    private val logger: AdLogger,
    private val readCurrentPlayerWithScore: ReadCurrentPlayerWithScore,
    private val readCardCurrent: ReadCardCurrent,
    val changeCardUseCase: ChangeCurrentCardWithReport,
    val submitTurnCompletionUseCase: SubmitTurnCompletionWithReport,
    val submitTurnSkipUseCase: SubmitTurnSkipWithReport,
    val settingsRepository: CompatWrapper
) : ViewModel() {

    /**
     * Holds null until loadCard posts the first state.
     */
    val state = EventLiveData<PlayerCardState>(null)

    /**
     * Runs once per ViewModel, so the card survives configuration changes without being reloaded.
     */
    init {
        viewModelScope.launch {
            loadCard()
        }
    }

    suspend fun loadCard() {
        val playerWithScore = readCurrentPlayerWithScore()
        // A current card must exist when this screen opens; otherwise this throws and the screen
        // never gets a state.
        val card = readCardCurrent()!!
        state.value = Event(
            PlayerCardState(
                player = playerWithScore.player,
                score = playerWithScore.score,
                card = card,
                enabled = playerWithScore.score.isNonNegativeAfterAction()
            )
        )
    }

    /**
     * The returned LiveData emits once, after the skip is submitted; if the ViewModel is cleared
     * first, the launch is cancelled and nothing is emitted.
     */
    fun skipTurn(): LiveData<Unit> {
        val result = MutableLiveData<Unit>()
        viewModelScope.launch {
            submitTurnSkipUseCase()
            result.value = Unit
        }
        return result
    }

    fun readAloudSettings(): LiveData<GameSettings.ReadAloudMode> {
        val result = MutableLiveData<GameSettings.ReadAloudMode>()
        viewModelScope.launch {
            // Set on the main thread once the settings are read; observers see no value before
            // that.
            result.value = settingsRepository.readAloudSettings()
        }
        return result
    }
}
