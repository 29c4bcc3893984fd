package app.usecase.player

import app.platform.CachedSettingsReader

class ReadPlayersCount(private val repository: CachedSettingsReader) {

    suspend fun countPlayers(): Int {
        val players = repository.read2()
        // Counts every entry read2 returns, so an empty result gives 0.
        return players.count()
    }
}
