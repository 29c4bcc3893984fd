/*
 * Persists game settings as integers in a private SharedPreferences file named settings and
 * rebuilds a GameSettings from them. Each setter writes one key at once. Loading starts from a
 * default GameSettings and replaces each field with its stored value, passing numeric limits
 * through that field's clamped function. Booleans are kept as 1 or 0 and the read-aloud mode by
 * its code. If loading throws, all six keys are rewritten with defaults and the defaults are
 * returned.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import logging.AdLogger
import app.repository.SettingsRepository
import game.domain.GameSettings

class SettingsLocalDataSource(
    context: Context,
    private val errorReporter: AdLogger
) : SettingsRepository {

    companion object {
        /**
         * A single shared instance: it is returned when reading fails, and it supplies every value
         * reset writes and every fallback used for a missing key.
         */
        private val defaultSettings = GameSettings()
    }

    private val preferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Any exception from loading, including an unknown read-aloud code, is logged; then the stored
     * values are overwritten with defaults so the bad value is not read again, and the defaults
     * are returned.
     */
    override suspend fun readSettings(): GameSettings =
        try {
            loadSettings()
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            errorReporter.logStackTrace("readSettings failed", ex)
            reset()
            defaultSettings
        }

    override suspend fun setGendersEnabled(enabled: Boolean) {
        // Stored as 1 for true and 0 for false; loading treats any nonzero value as true.
        putSettingInt(enabled.toInt(), "genders_enabled")
    }

    /**
     * These setters write values as given; range limits apply only when loading, through clamped.
     */
    override suspend fun setLimitTime(value: Int) {
        putSettingInt(value, "limit_time")
    }

    override suspend fun setReadCardsAloud(value: Int) {
        putSettingInt(value, "read_aloud_cards")
    }

    override suspend fun setLimitScore(value: Int) {
        putSettingInt(value, "limit_score")
    }

    override suspend fun setForcedAgcProbability(value: Int) {
        putSettingInt(value, "forced_agc_probability")
    }

    override suspend fun setLimitTurnsTotal(value: Int) {
        putSettingInt(value, "limit_turns_total")
    }

    // -1 marks a missing or unreadable value and falls back to the default
    private fun getSettingInt(defaultValue: Int, key: String): Int {
        val value = try {
            // A key stored with a type other than Int throws ClassCastException, which is logged
            // and treated like a missing key. A stored -1 also yields defaultValue.
            preferences.getInt(key, -1)
        } catch (@Suppress("SwallowedException") ex: ClassCastException) {
            errorReporter.logStackTrace("getSettingInt($key) failed", ex)
            -1
        }
        return if (value != -1) value else defaultValue
    }

    private fun loadSettings(): GameSettings {
        // Each step below builds a new instance with copy, so the shared companion defaults are
        // never changed.
        val defaultSettings = defaultSettings
        var settings = defaultSettings
        // Example: with limit_score absent, getInt returns -1, getSettingInt returns the default's
        // value, and clamped receives that value.
        settings = settings.copy(
            limitScore = settings.limitScore.clamped(
                getSettingInt(defaultSettings.limitScore.value, "limit_score")
            )
        )
        settings = settings.copy(
            limitTurnsTotal = settings.limitTurnsTotal.clamped(
                getSettingInt(defaultSettings.limitTurnsTotal.value, "limit_turns_total")
            )
        )
        settings = settings.copy(
            limitTime = settings.limitTime.clamped(
                getSettingInt(defaultSettings.limitTime.value, "limit_time")
            )
        )
        // Any nonzero stored value, not only 1, reads as true; a missing key falls back to the
        // default's 1 or 0.
        settings = settings.copy(
            genderEnabled = getSettingInt(
                defaultSettings.genderEnabled.toInt(),
                "genders_enabled"
            ) != 0
        )
        settings = settings.copy(
            forcedAgcProbability = settings.forcedAgcProbability.clamped(
                getSettingInt(defaultSettings.forcedAgcProbability.value, "forced_agc_probability")
            )
        )
        val readAloudCards = getSettingInt(
            defaultSettings.readCardsAloud.code,
            "read_aloud_cards"
        )
        // Codes 0, 1 and 2 map to OFF, ON and AUTO. Any other value throws, which readSettings
        // catches and answers with a reset.
        val readAloudMode = when (readAloudCards) {
            0 -> GameSettings.ReadAloudMode.OFF
            1 -> GameSettings.ReadAloudMode.ON
            2 -> GameSettings.ReadAloudMode.AUTO
            else -> throw IllegalArgumentException("Invalid mode: $readAloudCards")
        }
        settings = settings.copy(readCardsAloud = readAloudMode)
        // The assembled settings go to logInfo before they are returned.
        settings.toString().also(errorReporter::logInfo)
        return settings
    }

    private fun Boolean.toInt(): Int = if (this) 1 else 0

    /**
     * Writes the same six keys that loadSettings reads, each with the default's value or code, so
     * a later load starts from stored defaults.
     */
    override suspend fun reset() {
        defaultSettings.let { defaults ->
            putSettingInt(defaults.limitScore.value, "limit_score")
            putSettingInt(defaults.limitTurnsTotal.value, "limit_turns_total")
            putSettingInt(defaults.limitTime.value, "limit_time")
            putSettingInt(defaults.genderEnabled.toInt(), "genders_enabled")
            putSettingInt(defaults.forcedAgcProbability.value, "forced_agc_probability")
            putSettingInt(defaults.readCardsAloud.code, "read_aloud_cards")
        }
    }

    private fun putSettingInt(value: Int, key: String) {
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once, so a read later in the same process sees it.
        preferences.edit().putInt(key, value).apply()
    }
}
