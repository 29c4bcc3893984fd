/*
 * Holds the player list and a three-state subscription flag for the players screen, and runs the
 * start of a game. canSubscribe is null when subscriptions are disabled and false when offline,
 * and otherwise it comes from the subscription check. It is recomputed on every connectivity
 * emission while it has active observers, and again whenever the screen asks.
 */
package velnomex.hayk.app.presentation.player

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.StartGameWithReport
import features.FeatureFlags
import logging.AdLogger
import app.platform.CachedSettingsReader
import app.scoring.DeletePlayerWithScore
import app.subscription.IsSubscribed
import app.ui.player.loadPlayersCoroutine
import velnomex.hayk.tod.core.domain.entity.Player
import kotlinx.coroutines.launch
import network.ConnectivityObservable

class PlayersViewModel(
    private val logger: AdLogger,
    val deletePlayerWithScore: DeletePlayerWithScore,
    val playersReader: CachedSettingsReader,
    private val startGameWithReport: StartGameWithReport,
    private val subscriptionChecker: IsSubscribed,
    private val connectivityObservable: ConnectivityObservable,
    val featureFlags: FeatureFlags
) : ViewModel() {

    val players = MutableLiveData<Set<Player>>()

    val canSubscribe = MediatorLiveData<Boolean?>()
    init {
        viewModelScope.launch {
            loadPlayers()
        }

        canSubscribe.addSource(connectivityObservable) { checkCanSubscribe() }
    }


    fun checkCanSubscribe() {
        if (!featureFlags.subscriptionsEnabled) {
            canSubscribe.value = null
            return
        }
        viewModelScope.launch {
            val isOnline = connectivityObservable.isOnline()
            // early return if no network
            if (!isOnline) {
                canSubscribe.value = false
                return@launch
            }
            // Any result other than true counts as able to subscribe, so a null result from the
            // checker gives true.
            canSubscribe.value = subscriptionChecker() != true
        }
    }

    /**
     * Returns players at once without waiting for the launched load, so callers must observe it to
     * get the results.
     */
    fun loadPlayers(): MutableLiveData<Set<Player>> {
        viewModelScope.launch {
            loadPlayersCoroutine()
        }
        return players
    }

    fun refresh() {
        loadPlayers()
    }

    /**
     * Starts a new game, then tells done so the screen can open the hand.
     */
    suspend fun startGame(done: MutableLiveData<Unit>) {
        startGameWithReport()
        // This is set only after startGameWithReport returns, so if that call throws, done is
        // never set.
        done.value = Unit
    }
}
