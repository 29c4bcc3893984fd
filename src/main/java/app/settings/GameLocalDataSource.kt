/*
 * Keeps one Game in Paper storage under a fixed key, plus an in-memory copy that read prefers over
 * the stored one; saveGame sets both, and end clears both.
 */
package app.settings

import logging.AdLogger
import app.datasource.GameDataSource
import game.domain.Game
import io.paperdb.Book
import io.paperdb.Paper

class GameLocalDataSource constructor(
    private val logger: AdLogger
) : GameDataSource {

    private val book: Book = Paper.book()
    private var currentGame: Game? = null

    override suspend fun advance() {
        // With no cached game, the stored copy gets its turn raised and written back, but
        // currentGame stays null; when neither exists nothing happens.
        read()?.let {
            it.turn++
            book.write(GAME_KEY, it)
        }
    }

    override fun saveGame(game: Game) {
        currentGame = game
        book.write(GAME_KEY, game)
    }

    override fun end() {
        currentGame = null
        book.delete(GAME_KEY)
    }

    override fun read(): Game? {
        return currentGame ?: book.read(GAME_KEY)
    }

    companion object {
        private const val GAME_KEY = "game"
    }
}
