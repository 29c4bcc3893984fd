/*
 * Returns all stored players except the one PickRandomPlayer yields, collected into a new
 * ArrayList.
 */
package app.usecase.player

import app.platform.CachedSettingsReader
import velnomex.hayk.tod.core.domain.entity.Player

class GetOtherPlayers(
    private val playerSource: PickRandomPlayer,
    private val repository: CachedSettingsReader
) {

    suspend fun getOtherPlayers(): ArrayList<Player> {
        val player = playerSource.pick()
        // Players are excluded by equality, so every stored player equal to the picked one is
        // dropped.
        return ArrayList(repository.readPlayers().filter {
            it != player
        })
    }

}
