package app.datasource

/**
 * A string kept in the remote config (the subscription offer texts); null when none is set.
 */
interface RemoteConfigSource {
    fun read(): String?
}
