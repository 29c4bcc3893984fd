package ads.bridge

import analytics.AnalyticsSink
import android.os.Bundle
import android.util.Log
import app.ads.AnalyticsDataSource
import app.datasource.ScoreDataSource
import app.platform.CachedSettingsReader
import app.platform.CompatWrapper
import app.data.GenderDataSource
import velnomex.hayk.tod.core.domain.entity.Gender
import datasource.DeckRepository
import breadcrumbs.BreadcrumbReceiver
import breadcrumbs.BreadcrumbRegistrar
import events.AnalyticsEventListener
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.LinkedList
import java.util.Queue

/**
 * One class serves several roles; kind picks the behaviour and payload holds the matching object.
 */
class AnalyticsBridge : AnalyticsEventListener, AnalyticsSink, BreadcrumbRegistrar {
    // Selects the behaviour of execute() and toString(); payload holds the wrapped object.
    @JvmField
    var kind: Int = 0

    @JvmField
    var payload: Any? = null

    /**
     * Uses kind 2 with a null payload, so logEvent records nothing until registerReceiver sets
     * one.
     */
    constructor() {
        kind = 2
    }

    constructor(kind: Int, payload: Serializable?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(analyticsDataSource: AnalyticsDataSource) {
        kind = 5
        payload = analyticsDataSource
    }

    constructor(scoreDataSource: ScoreDataSource) {
        kind = 6
        payload = scoreDataSource
    }

    constructor(ads: Queue<*>) {
        kind = 4
        payload = ads
    }

    constructor(session: AdSession) {
        kind = 1
        payload = session
    }

    constructor(reader: CachedSettingsReader) {
        kind = 8
        payload = reader
    }

    constructor(wrapper: CompatWrapper) {
        kind = 7
        payload = wrapper
    }

    constructor(other: AnalyticsBridge) {
        kind = 9
        payload = other
    }

    /**
     * Delegates to the queue constructor, so kind becomes 4 with an empty LinkedList; the Int
     * value is not stored.
     */
    constructor(unused: Int) : this(LinkedList<Any?>())

    constructor(picker: DeckRepository) {
        kind = 10
        payload = picker
    }

    override fun logEvent(name: String, params: Bundle) {
        // Expects payload to be a BreadcrumbReceiver or null; events seen while it is null are
        // dropped.
        val handler = payload as BreadcrumbReceiver?

        if (handler != null) {
            try {
                // The breadcrumb is the "$A$:" prefix followed by JSON with "name" and
                // "parameters" keys.
                handler.record("\$A\$:" + eventToJson(name, params))
            } catch (ex: JSONException) {
                // A bundle value the JSON object rejects skips only this breadcrumb; the analytics
                // call itself does not fail.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Overwrites whatever payload a constructor set, including any earlier receiver.
     */
    override fun registerReceiver(handler: BreadcrumbReceiver) {
        payload = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Kind 7 reads the genders and returns Unit, and kind 8 reloads the deck a CachedSettingsReader
     * holds; every other kind needs a DeckRepository payload.
     */
    suspend fun execute(): Any? = when (kind) {
        7 -> {
            readGenders()
            Unit
        }

        8 -> ((payload as CachedSettingsReader).source as DeckRepository).load()
        else -> (payload as DeckRepository).load()
    }

    /**
     * Kind 7: the genders from the CompatWrapper's GenderDataSource.
     */
    suspend fun readGenders(): Set<Gender>? = ((payload as CompatWrapper).target as GenderDataSource).read()

    suspend fun sync(): Any? = execute()

    suspend fun awardReward(): Any? = execute()

    suspend fun refresh(): Any? = execute()

    /**
     * Only kind 11 needs a String payload, shown in angle brackets, e.g. "abc" gives "<abc>".
     */
    override fun toString(): String = when (kind) {
        11 -> "<" + (payload as String) + ">"
        else -> super.toString()
    }

    companion object {
        /**
         * Transforms an Analytics event to a json string, wrapping name and bundle.
         *
         * @param name   name of analytics event
         * @param params bundle of extras for analytics event
         * @return event in json format
         * @throws JSONException if a bundle value can't be put into the json object
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(name: String, params: Bundle): String {
            // Convert the Bundle to JSON
            val paramJson = JSONObject()
            for (key in params.keySet()) {
                // Each bundle value goes in as-is under its key; put throws JSONException for NaN
                // or infinite numbers.
                paramJson.put(key, params.get(key))
            }

            // combine event name and params into a mapping
            val eventJson = JSONObject()
            eventJson.put("name", name)
            eventJson.put("parameters", paramJson)

            // serialize the whole map
            return eventJson.toString()
        }
    }
}
