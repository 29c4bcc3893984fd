package app.ads

/**
 * Receives the analytics events of the *WithReport use cases.
 */
interface AnalyticsDataSource {
    suspend fun track(event: String, params: Map<String, String>)
}
