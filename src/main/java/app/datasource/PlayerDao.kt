package app.datasource

import velnomex.hayk.tod.core.domain.entity.Player

/**
 * The stored players. Players are equal by id.
 */
interface PlayerDao {

    suspend fun addPlayer(player: Player)

    suspend fun updatePlayer(oldPlayer: Player, newPlayer: Player)

    suspend fun deletePlayer(player: Player)

    fun read(): HashSet<Player>

    // The names the use cases call.
    suspend fun insert(player: Player) = addPlayer(player)

    suspend fun update(oldPlayer: Player, newPlayer: Player) = updatePlayer(oldPlayer, newPlayer)

    suspend fun delete(player: Player) = deletePlayer(player)
}
