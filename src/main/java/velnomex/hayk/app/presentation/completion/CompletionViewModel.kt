/*
 * Reads the completion type from saved state, then, once settings are loaded, builds the
 * completion screen state in the background and publishes it through uiState. buildUiState
 * combines readGameState, which turns the scoreboard into tied winners and a numbered score list,
 * with an online check that gates the review offer, the reward ad offer and the interstitial ad.
 * An empty scoreboard publishes an error instead. rewardAdShown is the state that carries over
 * between rebuilds.
 */
package velnomex.hayk.app.presentation.completion

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.completion.CompletionHolder
import app.completion.CompletionScreenUiState
import app.completion.GameState
import app.completion.setRewardAdShown
import app.dispatch.AppDispatchers
import app.error.AppError
import logging.AdLogger
import core.OnlineChecker
import app.scoring.ReadScoreboard
import app.settings.AppSettings
import state.Loading
import state.StateLiveData
import ad.usecase.ReadAd
import ad.usecase.ShouldShowAd
import ads.InterstitialAdUnit
import game.domain.InterstitialAd
import ads.RewardedAdUnit
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.PlayerScore
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompletionViewModel(
    savedStateHandle: SavedStateHandle,
    private val logger: AdLogger,
    private val readScoreboard: ReadScoreboard,
    private val readAd: ReadAd,
    private val shouldShowAd: ShouldShowAd,
    val settings: AppSettings,
    private val connectivityCheck: OnlineChecker,
    private val dispatchers: AppDispatchers,
) : ViewModel() {
    private val completionHolder: CompletionHolder

    /**
     * Initializers run in declaration order, so completionHolder is set here before the later init
     * block can reach readGameState. A missing or null argument throws, so the view model cannot
     * be built without a type.
     */
    init {
        if (!savedStateHandle.contains("completionType")) {
            throw IllegalArgumentException("Required argument \"completionType\" is missing and does not have an android:defaultValue")
        }
        // This checks GameCompletionType itself and not the stored value, so it gives the same
        // result on every construction.
        if (!Parcelable::class.java.isAssignableFrom(GameCompletionType::class.java) &&
            !Serializable::class.java.isAssignableFrom(GameCompletionType::class.java)
        ) {
            throw UnsupportedOperationException(
                GameCompletionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val type = savedStateHandle.get<GameCompletionType>("completionType")
            ?: throw IllegalArgumentException("Argument \"completionType\" is marked as non-null but was passed a null value")
        completionHolder = CompletionHolder(type)
    }

    // set once a reward ad has been offered
    private var rewardAdShown: Boolean? = null

    /**
     * Stays Loading until the first build in the init block below finishes.
     */
    val uiState = StateLiveData<CompletionScreenUiState>(Loading)

    init {
        // settings.load() runs first because buildUiState reads settings.reviewUrl.
        viewModelScope.launch {
            logger.debug { "Loading settings" }
            settings.load()
            logger.debug { "Building ui state" }
            updateUiState()
        }
    }

    internal suspend fun updateUiState() {
        val state = buildUiState()
        logger.debug { "uiState: $state" }
        // buildUiState returns null only when the scoreboard is empty.
        if (state == null) {
            uiState.setError(AppError.UNKNOWN)
        } else {
            uiState.setSuccess(state)
        }
    }

    /** Marks the reward ad as offered and rebuilds the state, so it is not offered again. */
    fun setRewardAdShownJob() = viewModelScope.launch { setRewardAdShown(this@CompletionViewModel) }

    private suspend fun buildUiState(): CompletionScreenUiState? {
        val gameState = readGameState() ?: return null

        val interstitialAd: InterstitialAd?
        val offerReviewApp: Boolean
        val offerRewardAd: Boolean

        // When the device is offline, all three offers are off: review false, reward ad false,
        // interstitial null.
        val onLine = withContext(dispatchers.bgDispatcher) {
            connectivityCheck.isOnline()
        }

        offerReviewApp = onLine && settings.reviewUrl != null
        // Because of the && short circuit, shouldOfferRewardAd is never called when offline, so
        // rewardAdShown stays unchanged until a build happens while online.
        offerRewardAd = onLine && shouldOfferRewardAd()
        // The safe cast gives null when readAd returns anything other than an InterstitialAd.
        interstitialAd = if (onLine) readAd(InterstitialAdUnit) as? InterstitialAd else null


        return CompletionScreenUiState(
            gameState = gameState,
            offerReviewApp = offerReviewApp,
            offerRewardAd = offerRewardAd,
            interstitialAd = interstitialAd,
        )
    }

    private suspend fun readGameState(): GameState? {
        val scoreboard: List<PlayerScore> = readScoreboard.execute()

        if (scoreboard.isEmpty()) {
            return null
        }

        // The first scoreboard entry is always a winner; the loop below adds every other player
        // with the same score, so all tied players are listed.
        val winners = ArrayList<PlayerScore>().also { it.add(scoreboard.first()) }

        // other players sharing the first player's score
        scoreboard.forEach {
            // The player check skips the first entry itself, so it is not added twice. For
            // example, A 10, B 10, C 7 gives winners [A, B].
            if (it.score == winners.first().score && it.player != winners.first().player) {
                winners.add(it)
            }
        }

        val scoreList = run {
            // Ranks come from list position and not from score, so tied players get different
            // numbers: A 10 and B 10 print as "1: A: 10" and "2: B: 10".
            var index = 1
            scoreboard.joinToString(separator = System.lineSeparator()) {
                "${index++}: ${it.player.name}: ${it.score.value}"
            }
        }

        return GameState(
            completionType = completionHolder.type,
            winners = winners,
            scoreBoard = scoreList,
        )
    }

    /**
     * Once this has returned true, it returns false on every later rebuild, without asking
     * shouldShowAd again.
     */
    private suspend fun shouldOfferRewardAd(): Boolean {
        if (rewardAdShown == true) {
            return false
        }

        // get should show
        val shouldOfferRewardAd = shouldShowAd.shouldShow(RewardedAdUnit)

        if (!shouldOfferRewardAd) {
            return false
        }

        // The flag is set when the offer is decided, not when the ad is actually watched, so a
        // single positive answer stops any further offers from this view model.
        rewardAdShown = true

        // should show
        return true
    }
}
