/*
 * Reads all players from the repository and looks up each one's score in turn. The result keeps
 * the players' order.
 */
package app.scoring

import app.platform.CachedSettingsReader
import velnomex.hayk.tod.core.domain.entity.PlayerScore

class ReadPlayerScores(
    private val playerRepository: CachedSettingsReader,
    private val playerScoreReader: ReadPlayerScore
) {
    suspend operator fun invoke(): List<PlayerScore> {
        return playerRepository.readPlayers().map { player -> playerScoreReader(player) }
    }
}
