package app.data

/**
 * A game session: prepared when a game starts, awaited before it ends.
 */
interface SessionDataSource {
    fun prepare()

    suspend fun awaitSession()
}
