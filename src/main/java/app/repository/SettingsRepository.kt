package app.repository

import game.domain.GameSettings

/**
 * Store of the game settings; app.settings.SettingsLocalDataSource keeps them in SharedPreferences.
 */
interface SettingsRepository {
    suspend fun readSettings(): GameSettings

    suspend fun setGendersEnabled(enabled: Boolean)

    suspend fun setLimitTime(value: Int)

    suspend fun setReadCardsAloud(value: Int)

    suspend fun setLimitScore(value: Int)

    suspend fun setForcedAgcProbability(value: Int)

    suspend fun setLimitTurnsTotal(value: Int)

    /** Rewrites every setting with its default. */
    suspend fun reset()

    /** Callers that load the settings use this name. */
    suspend fun load(): GameSettings = readSettings()
}
