package app.ads

import ads.bridge.AnalyticsBridge
import app.datasource.PlayerDao
import app.platform.CachedSettingsReader
import app.repository.GameRepository
import app.repository.SettingsRepository
import game.domain.Game

/**
 * One holder for several roles; each member casts target to the type its role needs: an
 * AnalyticsBridge over the analytics source (track), a PlayerDao (players), a CachedSettingsReader
 * over the settings (reset) or a GameRepository (readGame).
 */
class AnalyticsTracker @JvmOverloads constructor(
    @JvmField val target: Any?,
    val kind: Int = 0,
) {
    val payload: Any?
        get() = target

    val playerDao: PlayerDao
        get() = target as PlayerDao

    val playerRepository: PlayerDao
        get() = playerDao

    suspend fun track(event: String, params: Map<String, String>) =
        ((target as AnalyticsBridge).payload as AnalyticsDataSource).track(event, params)

    suspend fun reset() = ((target as CachedSettingsReader).source as SettingsRepository).reset()

    fun readGame(): Game? = (target as GameRepository).read()
}
