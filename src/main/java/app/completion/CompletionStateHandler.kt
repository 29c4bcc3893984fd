/*
 * Renders each completion-screen state. Loading is ignored and a failure is logged with its stack
 * trace. A success wires the toolbar, the continue button and back press to finish completion,
 * fills the winner and score views, and may then start an in-app review and a delayed interstitial
 * ad. Every click path and the back path end in screen.handleCompletion with the state's reward-ad
 * flag.
 */
package app.completion

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import ads.AdShowTarget
import app.presentation.GameCardMappings
import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.completion.CompletionScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.Failure
import state.Loading
import state.ScreenState
import state.Success

class CompletionStateHandler(val screen: CompletionScreen) : (ScreenState<CompletionScreenUiState>) -> Unit {
    override fun invoke(event: ScreenState<CompletionScreenUiState>) {
        when (event) {
            is Loading -> Unit
            is Failure -> {
                screen.logger.logStackTrace(event.error.toString(), event.error)
            }
            is Success -> {
                val state = event.data
                val binding = screen.binding

                fun handleCompletion() {
                    screen.handleCompletion(state.offerRewardAd)
                }

                // Shaped to fit addCallback's lambda so it can be passed by reference; the
                // callback argument is unused.
                fun handleBackPress(callback: OnBackPressedCallback) {
                    // Reading the lateinit logger fails fast if it was never injected
                    screen.logger
                    handleCompletion()
                }

                // Kind 0 finishes completion using this success state.
                binding.toolbar.setNavigationOnClickListener(CompletionClickListener(screen, 0, state))
                binding.continueButton.setOnClickListener(CompletionClickListener(screen, 0, state))

                val backPressHandler = ::handleBackPress
                // With no attached activity, no back handling is registered; with one, the
                // callback is removed when the screen's lifecycle is destroyed.
                screen.activity?.let { activity ->
                    activity.onBackPressedDispatcher.addCallback(screen, onBackPressed = backPressHandler)
                }

                with(binding) {
                    loading.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE

                    val gameState = state.gameState
                    // A completion type with no mapped message makes the !! assertion throw.
                    completionMessage.text = this@CompletionStateHandler.screen.requireContext().getString(
                        GameCardMappings.completionTypeMessageResIds[gameState.completionType]!!
                    )
                    winnersLabel.setText(
                        when {
                            // Two or more winners, such as a tie, select the plural label.
                            gameState.hasMultipleWinners -> R.string.completion_screen_label_winners
                            else -> R.string.completion_screen_label_winner
                        }
                    )
                    winnersList.text = gameState.winners.joinToString(
                        separator = System.lineSeparator(),
                        transform = EntityNameMapper
                    )
                    // Only the first winner's score is shown, and first() throws if the winners
                    // list is empty.
                    winnerScore.text = GameCardMappings.buildScoreText(
                        gameState.winners.first().score,
                        this@CompletionStateHandler.screen.requireContext(),
                        colored = true
                    )
                    scoreBoard.text = gameState.scoreBoard
                }

                // Launched in the activity's lifecycle scope, so destroying the activity cancels a
                // pending review.
                if (state.offerReviewApp) {
                    screen.activity?.let { activity ->
                        val viewModel = screen.viewModel
                        activity.lifecycleScope.launch {
                            viewModel.settings.launchReview(activity)
                        }
                    }
                }

                state.interstitialAd?.let { ad ->
                    val showAdDelay = state.interstitialAdShowDelay
                    screen.lifecycleScope.launch {
                        // A delay of zero or less shows the ad at once; the wait runs in the
                        // screen's lifecycle scope, so leaving the screen cancels it.
                        if (showAdDelay > 0) {
                            delay(showAdDelay)
                        }
                        // The activity is looked up after the wait, so a screen that detached in
                        // the meantime skips the ad.
                        screen.activity?.let { activity ->
                            ad.show(AdShowTarget.InterstitialAdDisplay(activity))
                        }
                    }
                }
            }
        }
    }
}
