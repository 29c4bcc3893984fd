/*
 * Holds one untyped source and exposes it through entry points that each cast source to the type
 * they need: a flag store for the flag configuration string, a holder whose payload reads players,
 * a settings data source for the limit and option setters, an event logger, a nested reader over a
 * deck repository, or a File of cached settings parsed as JSON. The secondary constructors only
 * decide what source is, and the FileLocation one builds the settings file inside the location's
 * directory. Calling a method on a reader built with a different source type fails with
 * ClassCastException, so each method must be paired with the matching constructor.
 */
package app.platform

import android.os.Bundle
import android.util.Log
import ads.bridge.AnalyticsBridge
import ads.bridge.FlagStore
import ads.bridge.Startable
import app.ads.AnalyticsTracker as Holder
import app.analytics.AnalyticsListener
import datasource.DeckRepository
import app.datasource.PlayerDao as PlayerDataSource
import app.repository.SettingsRepository as SettingsDataSource
import app.events.EventLogger
import app.files.FileLocation
import app.io.IoUtils
import game.domain.CardType
import velnomex.hayk.tod.core.domain.entity.Player
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream

class CachedSettingsReader(val source: Any?) : Startable, AnalyticsListener {

    constructor(holder: Holder) : this(holder as Any?)

    constructor(bridge: AnalyticsBridge) : this(bridge as Any?)

    constructor(settingsDataSource: SettingsDataSource) : this(settingsDataSource as Any?)

    constructor(reader: CachedSettingsReader) : this(reader as Any?)

    constructor(deckRepository: DeckRepository) : this(deckRepository as Any?)

    constructor(f: FileLocation) : this(File(f.directory, "com.crashlytics.settings.json"))

    override fun initialize(): Any? {
        // Returns the stored string, or "{}" when the key is absent, so an unset configuration
        // parses as an empty JSON object.
        return (source as FlagStore).preferences.getString("flag_configuration", "{}")
    }

    suspend fun read(): Set<Player> {
        return ((source as Holder).payload as PlayerDataSource).read()
    }

    fun loadCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        var json: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = source as File
            // A missing file is not an error: json stays null and no stream is opened.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                json = null
            } else {
                fileInputStream = FileInputStream(file)
                json = JSONObject(IoUtils.streamToString(fileInputStream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // fileInputStream is still null here when the file was missing or opening it failed.
            IoUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return json
    }

    override fun logAnalyticsEvent(analyticsBundle: Bundle) {
        (source as EventLogger).logEvent("clx", "_ae", analyticsBundle)
    }

    suspend fun readPlayers(): Set<Player> = read()

    suspend fun readAll(): Set<Player> = read()

    suspend fun setLimitScore(value: Int) = (source as SettingsDataSource).setLimitScore(value)

    suspend fun setLimitTime(value: Int) = (source as SettingsDataSource).setLimitTime(value)

    suspend fun setLimitTurnsTotal(value: Int) = (source as SettingsDataSource).setLimitTurnsTotal(value)

    suspend fun setReadCardsAloud(value: Int) = (source as SettingsDataSource).setReadCardsAloud(value)

    suspend fun setGendersEnabled(enabled: Boolean) = (source as SettingsDataSource).setGendersEnabled(enabled)

    suspend fun setForcedAgcProbability(value: Int) =
        (source as SettingsDataSource).setForcedAgcProbability(value)

    /**
     * Expects a CachedSettingsReader over the deck.
     */
    suspend fun pick(type: CardType, player: Player) =
        ((source as CachedSettingsReader).source as DeckRepository).readCardNext(type, player)
}
