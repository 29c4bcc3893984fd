/*
 * Returns a random player from the full player list; random() throws if the list is empty.
 */
package app.usecase.game

import app.usecase.settings.ReadPlayersUseCase as ReadPlayers
import velnomex.hayk.tod.core.domain.entity.Player

class ReadPlayerOther(
    private val playerRepository: ReadPlayers,
) {
    suspend operator fun invoke(): Player {
        val players = playerRepository.readPlayers()
        return players.random()
    }
}
