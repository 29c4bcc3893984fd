package infra

import android.os.Bundle
import app.ads.AnalyticsDataSource
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Sends each event to the analytics service, its params as string extras.
 */
class AnalyticsEventsImpl : AnalyticsDataSource {
    override suspend fun track(event: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        Firebase.analytics.logEvent(event, bundle)
    }
}
