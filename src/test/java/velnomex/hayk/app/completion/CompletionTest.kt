/*
 * Checks the completion screen end to end under Robolectric. A stored game whose turn limit is
 * already met is opened in the hand, which ends the game and navigates to CompletionScreen.
 * players stores names and scores before launch, and network sets the capabilities the platform
 * reports. SessionHolder.port points the reachability check at a socket that is open for the whole
 * test, so being online needs both validated capabilities and a listening port. Offers depend on
 * being online; the reward prompt is reached through the nav host's child fragments.
 * completionState reads the view model without an activity, to check the winner rules.
 */
package velnomex.hayk.app.completion

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppViewModelFactory
import app.error.AppError
import app.completion.CompletionScreenUiState
import app.repository.GameRepository
import app.settings.GameLocalDataSource
import app.settings.PlayerLocalDataSource
import app.settings.ScoreLocalDataSource
import com.google.android.play.core.review.ReviewManager
import game.domain.Game
import game.domain.GameCompletionConfig
import game.domain.GameConfig
import io.paperdb.Paper
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import network.SessionHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AdNetwork
import state.Failure
import state.Loading
import state.ScreenState
import state.Success
import storage.LocalStorage
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.clearStorage
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.AppTestSupport.navController
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.completion.CompletionScreen
import velnomex.hayk.app.presentation.completion.CompletionViewModel
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score

/** The completion screen after a finished game, its offers, the reward-ad prompt and the rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class CompletionTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Opened for each test instance and closed in tearDown, so the port listens for the whole
     * test.
     */
    private val reachable = ServerSocket(0)

    @Before
    fun setUp() {
        clearStorage()
        // The reachability check connects here (clearStorage points it at this machine).
        SessionHolder.port = reachable.localPort
    }

    @After
    fun tearDown() {
        reachable.close()
    }

    @Test
    fun finishedGameNamesTheTopScorersListsTheScoreboardAndContinuesToThePlayers() {
        // Ann and Bob tie on 30, and Cy has -20.
        players("Ann" to 30, "Bob" to 30, "Cy" to -20)
        // A reward lasts one game: ending the game takes it back.
        LocalStorage(NoOpLogger).isRewarded.set(true)
        val activity = launch().get()
        awaitScreen<PlayersScreen>(activity)
        // The hand checks for completion as it shows, ends the game and moves on.
        val screen = finishGame(activity)

        with(screen.binding) {
            assertEquals("All turns are played!", completionMessage.text.toString())
            assertEquals("Winners", winnersLabel.text.toString())
            // Both tied players are named, Bob above Ann. Joining lines() evens out line
            // separators before the comparison.
            assertEquals("Bob\nAnn", winnersList.text.toString().lines().joinToString("\n"))
            // The winners' shared score, shown with a plus sign because it is positive.
            assertEquals("+30", winnerScore.text.toString())
            // Ranks 1 to 3 by score, with Cy's negative score last.
            assertEquals("1: Bob: 30\n2: Ann: 30\n3: Cy: -20", scoreBoard.text.toString().lines().joinToString("\n"))
            assertEquals(View.GONE, loading.visibility)
        }
        // Ending the game deletes the stored game under the "game" key.
        assertFalse(Paper.book().contains("game"))
        assertFalse(GameRepository(LocalStorage(NoOpLogger)).hasLocalEntitlement())

        click(screen.binding.continueButton)
        awaitScreen<PlayersScreen>(activity)
        assertEquals(R.id.playersScreen, navController(activity).currentDestination?.id)
    }

    @Test
    fun offersReviewAndRewardAdOnlyOnline() {
        players("Ann" to 10, "Bob" to 0)
        // A review is available, so being offline is the only thing that withholds the offer.
        ReviewManager.Testing.reviewAvailable = true
        // With no capabilities at all, the checker treats the device as offline.
        network(online = false)
        val activity = launch().get()
        awaitScreen<PlayersScreen>(activity)

        var state = shown(finishGame(activity))
        assertFalse(state.offerReviewApp)
        assertFalse(state.offerRewardAd)
        assertEquals(null, state.interstitialAd)
        assertTrue(ReviewManager.Testing.launched.isEmpty())
        click(awaitCompletion(activity).binding.continueButton)
        awaitScreen<PlayersScreen>(activity)

        network(online = true)
        val screen = finishGame(activity)
        state = shown(screen)
        assertTrue(state.offerReviewApp)
        assertTrue(state.offerRewardAd)
        // The review flow is launched once, with this activity.
        assertEquals(listOf(activity), ReviewManager.Testing.launched)
        // Only the rewarded unit is configured, so no interstitial is ever loaded or shown.
        assertEquals(null, state.interstitialAd)
        assertTrue(AdNetwork.shown.isEmpty())
        click(screen.binding.continueButton)
        // With a reward offer pending, continue goes to the reward prompt instead of the players
        // list.
        assertTrue(idle { navController(activity).currentDestination?.id == R.id.rewardAdPrompt })
    }

    @Test
    fun rewardPromptClosesOrShowsTheRewardedAdWhoseRewardIsStored() {
        players("Ann" to 10, "Bob" to 0)
        network(online = true)
        val activity = launch().get()
        awaitScreen<PlayersScreen>(activity)

        // Close leaves the prompt; the offer is made once, so continue then leaves the screen.
        click(finishGame(activity).binding.continueButton)
        // The close button is inside the dialog fragment's view, which prompt finds.
        click(prompt(activity).findViewById<View>(R.id.close)!!)
        assertTrue(idle { navController(activity).currentDestination?.id == R.id.completionScreen })
        assertTrue(AdNetwork.shown.isEmpty())
        click(awaitCompletion(activity).binding.continueButton)
        awaitScreen<PlayersScreen>(activity)

        // Ok shows the rewarded ad; its reward is stored where the deck looks for the entitlement.
        // The deck reload that follows fails (no premium deck ships); nothing
        // catches that, so the main thread's handler prints it here (on a device the app would stop).
        click(finishGame(activity).binding.continueButton)
        click(prompt(activity).findViewById<View>(R.id.ok)!!)
        assertTrue(idle { navController(activity).currentDestination?.id == R.id.completionScreen })
        // AdNetwork.shown logs unit ids; the one shown is the shipped rewarded unit.
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000000"), AdNetwork.shown)
        assertTrue(GameRepository(LocalStorage(NoOpLogger)).hasLocalEntitlement())
    }

    @Test
    fun winnersAreAllPlayersTiedOnTheTopScoreAndNoScoresIsAnError() {
        // With a single top score, only Ann wins.
        players("Ann" to 50, "Bob" to 20, "Cy" to 20)
        var game = (completionState() as Success).data.gameState
        assertEquals(listOf("Ann"), game.winners.map { it.player.name })
        assertFalse(game.hasMultipleWinners)

        clearStorage()
        // All three players on 0 tie, so every player is a winner. Comparing as a set ignores
        // their order.
        players("Ann" to 0, "Bob" to 0, "Cy" to 0)
        game = (completionState() as Success).data.gameState
        assertEquals(setOf("Ann", "Bob", "Cy"), game.winners.map { it.player.name }.toSet())
        assertTrue(game.hasMultipleWinners)

        clearStorage()
        // With no players and no scores, the view model settles on Failure.
        assertTrue(completionState() is Failure)
        // The screen logs the error it is given.
        val activity = launch().get()
        // Navigating straight to the screen, with SCORE as its argument, skips playing a game.
        navController(activity).navigate(R.id.completionScreen, bundleOf("completionType" to GameCompletionType.SCORE))
        awaitScreen<CompletionScreen>(activity)
        // The logged throwable is the AppError.UNKNOWN instance itself.
        assertTrue(idle { ShadowLog.getLogs().any { it.throwable === AppError.UNKNOWN } })
    }

    /** What the completion screen's view model, as the app's factory builds it, settles on. */
    private fun completionState(): ScreenState<CompletionScreenUiState> {
        // The handle supplies the completionType that the screen otherwise takes as its navigation
        // argument.
        val handle = SavedStateHandle(mapOf("completionType" to GameCompletionType.SCORE))
        val component = (app as App).generatedComponent() as AppComponent
        val viewModel = AppViewModelFactory(component, null, handle).completionProvider.get() as CompletionViewModel
        // Waits until the view model has left Loading.
        assertTrue(idle { viewModel.uiState.value !is Loading })
        return viewModel.uiState.value!!
    }

    private fun prompt(activity: AppActivity): View {
        var dialog: RewardAdPromptDialogFragment? = null
        // Polls until a RewardAdPromptDialogFragment is among the nav host's child fragments and
        // has a view.
        idle {
            dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager
                .fragments.filterIsInstance<RewardAdPromptDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        // Fails with this message if idle gave up first.
        return checkNotNull(dialog?.view) { "no reward ad prompt" }
    }

    private fun finishGame(activity: AppActivity): CompletionScreen {
        // Example: turn limit 3, time and score limits 0, saved at turn 3. The limit is already
        // met, so the hand ends the game as soon as it checks.
        GameLocalDataSource(NoOpLogger).saveGame(Game(System.currentTimeMillis(), GameConfig(GameCompletionConfig(0, 3, 0)), 3))
        // Goes from the players list straight to the hand, so the caller must be on the players
        // screen.
        navController(activity).navigate(R.id.action_playersScreen_to_handScreen)
        return awaitCompletion(activity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(screen: CompletionScreen): CompletionScreenUiState =
        (screen.viewModel.uiState.value as Success<CompletionScreenUiState>).data

    private fun players(vararg scores: Pair<String, Int>) = runBlocking {
        scores.forEachIndexed { i, (name, score) ->
            PlayerLocalDataSource(NoOpLogger).addPlayer(Player("$i", name, i, null, null))
            ScoreLocalDataSource(NoOpLogger).saveScore(Score.playerScoreKey("$i"), Score(score))
        }
    }

    private fun awaitCompletion(activity: AppActivity): CompletionScreen {
        val screen = awaitScreen<CompletionScreen>(activity)
        // Waits for Success, so state checks read a screen that is showing its data.
        idle { screen.viewModel.uiState.value is Success<*> }
        return screen
    }

    private fun network(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Offline leaves the capabilities empty. Online adds INTERNET and VALIDATED, and the
        // listening port does the rest.
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
