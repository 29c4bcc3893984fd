package app.gameplay.ui

import app.ads.view.AdIndexUtils.findAdIndex
import game.domain.CardType
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
import state.Success as DataState

/**
 * Player score is loaded before the hand; a failure in either posts no state.
 */
suspend fun HandScreenViewModel.`loadState`() {
    val playerScore = readCurrentPlayerWithScore()
    val hand = gameRepository.loadHand()
    state.value = DataState(
        HandScreenUiData(
            playerScore.player,
            playerScore.score,
            hand,
            // An ad slot exists only when the hand holds more cards than there are card types;
            // it goes among the cards of the type with the largest configured count.
            hand.config.run {
                // With 3 card types, a hand of 4 or more cards gets a slot.
                if (cardCount > CardType.values().size) {
                    // On a tie the first matching branch wins. For example, question 5 and
                    // challenge 5 pick TRUTH.
                    when (maxOf(
                        cardCountQuestion,
                        cardCountChallenge,
                        cardCountRandom
                    )) {
                        cardCountQuestion -> findAdIndex(hand.cardTypes, CardType.TRUTH)
                        cardCountChallenge -> findAdIndex(hand.cardTypes, CardType.DARE)
                        cardCountRandom -> findAdIndex(hand.cardTypes, CardType.RANDOM)
                        else -> null
                    }
                } else {
                    null
                }
            }
        )
    )
}
