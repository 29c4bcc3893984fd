package app.scoring

import velnomex.hayk.tod.core.domain.entity.PlayerScore
import app.usecase.player.PickRandomPlayer

class ReadCurrentPlayerWithScore(
    private val playerRepository: PickRandomPlayer,
    private val currentPlayerReader: ReadPlayerScore
) {
    suspend operator fun invoke(): PlayerScore {
        // Picks a random player, then reads that player's score, which is zero if none is stored.
        return playerRepository.pick().let { player ->
            currentPlayerReader(player)
        }
    }
}
