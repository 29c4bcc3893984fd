/*
 * Replacing the current card charges the current player a penalty score, then picks a new card of
 * the same type as the current card for a player returned by ReadPlayerOther.
 */
package app.usecase.game

import app.platform.CachedSettingsReader
import app.scoring.SubmitCurrentPlayerScore
import deck.ReadCardCurrent
import velnomex.hayk.tod.core.domain.entity.CardAction
import velnomex.hayk.tod.core.domain.entity.Score
import game.domain.Card

class ChangeCurrentCard(
    private val scoreRepository: SubmitCurrentPlayerScore,
    private val playerReader: ReadPlayerOther,
    private val cardRepository: ReadCardCurrent,
    private val cardPicker: CachedSettingsReader,
) {
    suspend operator fun invoke(): Card {
        val scoreCurrent = Score.scoreForCardAction(CardAction.Penalty)
        scoreRepository.execute(scoreCurrent)
        val playerOther = playerReader()
        // The !! throws if no card is current, and by then the penalty has already been submitted.
        val cardCurrent = cardRepository()!!
        return cardPicker.pick(cardCurrent.cardType, playerOther)
    }
}
