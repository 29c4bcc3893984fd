/*
 * Reports the current online state and accepts listeners for later changes to it.
 */
package core

interface NetworkMonitor {
    suspend fun isOnline(): Boolean

    fun addListener(listener: NetworkEvents.ConnectionListener): Boolean
}
