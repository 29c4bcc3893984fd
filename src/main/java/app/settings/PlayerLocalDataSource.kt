/*
 * Keeps the player set as one HashSet under a fixed Paper key; each change reads the whole set,
 * edits it and writes all of it back.
 */
package app.settings

import logging.AdLogger
import app.datasource.PlayerDao
import velnomex.hayk.tod.core.domain.entity.Player
import io.paperdb.Book
import io.paperdb.Paper

class PlayerLocalDataSource constructor(
    private val logger: AdLogger
) : PlayerDao {

    private val book: Book = Paper.book()

    override suspend fun addPlayer(player: Player) {
        val players = read()
        players.add(player)

        book.write(PLAYER_KEY, players)
    }

    override suspend fun updatePlayer(oldPlayer: Player, newPlayer: Player) {
        // Removing first matters: Player equality is by id, so adding a player with the same id
        // would keep the old element in the HashSet.
        deletePlayer(oldPlayer)
        addPlayer(newPlayer)
    }

    override suspend fun deletePlayer(player: Player) {
        val players = read()
        players.remove(player)

        book.write(PLAYER_KEY, players)
    }

    override fun read(): HashSet<Player> {
        // The default makes a missing key read as an empty set.
        return book.read(PLAYER_KEY, hashSetOf<Player>())!!
    }

    companion object {
        private const val PLAYER_KEY = "players"
    }
}
