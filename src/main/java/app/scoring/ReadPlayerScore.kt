package app.scoring

import ads.bridge.AnalyticsBridge
import app.datasource.ScoreDataSource
import app.platform.CachedSettingsReader
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.PlayerScore
import velnomex.hayk.tod.core.domain.entity.Score

class ReadPlayerScore(
    private val scoreRepository: CachedSettingsReader
) {
    suspend operator fun invoke(player: Player): PlayerScore {
        // The data source is resolved through these casts on every call.
        val scores = (scoreRepository.source as AnalyticsBridge).payload as ScoreDataSource
        // A player without a stored score is reported with a zero score
        return PlayerScore(
            player,
            scores.read(Score.playerScoreKey(player.id)) ?: Score.ZERO
        )
    }
}
