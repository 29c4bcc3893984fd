package app.usecase.player

import app.platform.CachedSettingsReader as ReadOrder
import velnomex.hayk.tod.core.domain.entity.Player

class ReadPlayerById(
    private val playerSource: ReadOrder,
) {

    suspend operator fun invoke(playerId: String): Player? {
        val allPlayers = playerSource.readPlayers()
        // Scans every player and gives null when no id matches.
        val firstOrNull = allPlayers.firstOrNull { it.id == playerId }
        return firstOrNull
    }

}
