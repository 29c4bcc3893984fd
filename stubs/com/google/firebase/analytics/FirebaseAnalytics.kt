// Stand-in for the analytics service's FirebaseAnalytics (not served here): records each event with its params; nothing is sent.
package com.google.firebase.analytics

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val values = LinkedHashMap<String, Any?>()
        params?.keySet()?.forEach { key -> @Suppress("DEPRECATION") values[key] = params.get(key) }
        recorded.add(Event(name, values))
    }

    data class Event(val name: String, val params: Map<String, Any?>)

    companion object {
        internal val instance = FirebaseAnalytics()

        /** Test hook: every event logged, in order; a test may clear it. */
        @JvmStatic
        val recorded: MutableList<Event> = CopyOnWriteArrayList()
    }
}
