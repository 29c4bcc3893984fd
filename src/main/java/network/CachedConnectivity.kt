/*
 * Registers a default-network callback at construction, keeps the last reported state and forwards
 * each change to the registered listeners. isOnline answers from that cached state and falls back
 * to the OnlineChecker only until the first callback arrives.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import core.NetworkEvents.ConnectionListener
import core.NetworkMonitor
import core.OnlineChecker
import java.util.concurrent.ConcurrentHashMap

class CachedConnectivity(
    connectivityManager: ConnectivityManager,
    private val checker: OnlineChecker
) : NetworkMonitor {

    private val listeners = ConcurrentHashMap.newKeySet<ConnectionListener>()

    /**
     * Volatile because the callback thread writes it while coroutines read it in isOnline; null
     * means no callback yet.
     */
    @Volatile
    private var cachedStatus: Boolean? = null

    init {
        val callback = ConnectionCallback { online ->
            cachedStatus = online
            listeners.forEach { it.onChange(online) }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override suspend fun isOnline(): Boolean =
        cachedStatus ?: checker.isOnline()

    /**
     * Returns false when the same listener is already registered.
     */
    override fun addListener(listener: ConnectionListener): Boolean =
        listeners.add(listener)

    class ConnectionCallback(
        private val onChange: (Boolean) -> Unit
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onChange(true)
        override fun onLost(network: Network) = onChange(false)
    }
}
