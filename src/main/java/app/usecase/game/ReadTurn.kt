/*
 * Reads the turn counter from the saved game and throws IllegalStateException when no game is
 * stored.
 */
package app.usecase.game

import app.repository.GameRepository

class ReadTurn(
    private val gameRepository: GameRepository,
) {
    suspend operator fun invoke(): Int {
        return checkNotNull(gameRepository.read()) { "Cant read turn while game is null" }.turn
    }
}
