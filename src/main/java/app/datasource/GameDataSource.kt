package app.datasource

import game.domain.Game

/**
 * Stores the running game.
 */
interface GameDataSource {
    suspend fun advance()

    fun saveGame(game: Game)

    fun end()

    fun read(): Game?
}
