/*
 * Holds the hand screen's state and serves one-shot reads as LiveData backed by coroutines in
 * viewModelScope. Each read method creates a fresh MutableLiveData, launches a coroutine that
 * receives it, and returns it at once. Observers therefore see a value only once that coroutine
 * supplies one. The coroutine bodies, several of which are handed this instance, do the work, and
 * all of them stop when the view model is cleared.
 */
package velnomex.hayk.app.presentation.gameplay

import ad.usecase.ReadAd
import app.analytics.ReadCardNextWithReport
import androidx.lifecycle.ViewModel
import app.repository.GameRepository
import state.StateLiveData
import logging.AdLogger
import app.usecase.game.CompletionChecker
import app.usecase.game.EndGame
import app.scoring.ReadCurrentPlayerWithScore
import app.scoring.ReadScoreboard
import app.gameplay.ui.HandScreenUiData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gameplay.ui.ReadCardCoroutine
import app.gameplay.ui.ReadCompletionCoroutine
import app.gameplay.ui.ReadPlayersCoroutine
import app.gameplay.ui.endGame
import app.gameplay.ui.loadState
import app.gameplay.ui.readAd
import game.domain.Ad
import game.domain.Card
import game.domain.CardType
import kotlinx.coroutines.launch
import state.Loading
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.PlayerScore

/**
 * The constructor properties are public so that coroutine bodies handed this instance can reach
 * them.
 */
class HandScreenViewModel(
    val logger: AdLogger,
    val gameRepository: GameRepository,
    val readCardNext: ReadCardNextWithReport,
    val readCurrentPlayerWithScore: ReadCurrentPlayerWithScore,
    val readScoreboard: ReadScoreboard,
    val completionChecker: CompletionChecker,
    val endGameUseCase: EndGame,
    val readAdUseCase: ReadAd
) : ViewModel() {

    /**
     * Starts as Loading, meaning no UI data yet.
     */
    val state: StateLiveData<HandScreenUiData> = StateLiveData(Loading)

    /**
     * Loads the current player and the hand into state.
     */
    fun reload() {
        viewModelScope.launch { loadState() }
    }

    fun readCard(type: CardType): LiveData<Card> {
        val result = MutableLiveData<Card>()
        // Each call starts its own coroutine and returns its own LiveData, so repeated calls never
        // share a result.
        viewModelScope.launch(block = ReadCardCoroutine(result, this, type))
        return result
    }

    fun readGameCompletion(): LiveData<GameCompletionType?> {
        val result = MutableLiveData<GameCompletionType?>()
        viewModelScope.launch(block = ReadCompletionCoroutine(result, this))
        return result
    }

    fun readPlayersWithScores(): LiveData<List<PlayerScore>> {
        val result = MutableLiveData<List<PlayerScore>>()
        viewModelScope.launch(block = ReadPlayersCoroutine(result, this))
        return result
    }

    fun endGame(): LiveData<Unit> {
        val result = MutableLiveData<Unit>()
        // This calls the imported endGame that takes the result, not this member, which takes no
        // arguments.
        viewModelScope.launch { endGame(result) }
        return result
    }

    fun readAd(): LiveData<Ad?> {
        val result = MutableLiveData<Ad?>()
        // As with endGame, this resolves to the imported readAd that takes the result, not this
        // member.
        viewModelScope.launch { readAd(result) }
        return result
    }
}
