package app.usecase.player

import app.platform.CachedSettingsReader

class ReadPlayersCount(private val repository: CachedSettingsReader) {

    suspend fun countPlayers(): Int {
        val players = repository.readPlayers()
        // Counts every player read, so an empty result gives 0.
        return players.count()
    }
}
