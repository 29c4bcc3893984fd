/*
 * Finds a player by exact id match among the players read from the settings reader.
 */
package app.usecase.player

import app.platform.CachedSettingsReader
import velnomex.hayk.tod.core.domain.entity.Player

class ReadPlayerById(
    private val playerSource: CachedSettingsReader,
) {

    suspend operator fun invoke(playerId: String): Player? {
        val allPlayers = playerSource.readPlayers()
        // Returns the first match, or null when no id matches.
        return allPlayers.firstOrNull { it.id == playerId }
    }

}
