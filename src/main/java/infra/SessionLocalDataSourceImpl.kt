package infra

import app.data.SessionDataSource

/**
 * Keeps the session in memory. Nothing runs in the background, so there is nothing to wait for.
 */
class SessionLocalDataSourceImpl : SessionDataSource {
    @Volatile
    var prepared: Boolean = false
        private set

    override fun prepare() {
        prepared = true
    }

    override suspend fun awaitSession() {
        prepared = false
    }
}
