/*
 * Carries what the completion screen shows: the game result, review and reward-ad flags, and an
 * optional interstitial ad shown after interstitialAdShowDelay milliseconds.
 */
package app.completion

import game.domain.InterstitialAd

data class CompletionScreenUiState(
    val gameState: GameState,
    val offerReviewApp: Boolean,
    val offerRewardAd: Boolean,
    val interstitialAdShowDelay: Long = 500L,
    val interstitialAd: InterstitialAd?
)
