/*
 * Decides whether the device is online in two stages. The active network must report both internet
 * and validated capabilities, and only then is checkSession run on the session holder's
 * dispatcher, whose result becomes the answer.
 */
package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import core.OnlineChecker
import kotlinx.coroutines.withContext

class ConnectivityChecker(
    private val connectivityManager: ConnectivityManager,
    private val telemetry: Telemetry,
    private val sessionHolder: SessionHolder
) : OnlineChecker {
    override suspend fun isOnline(): Boolean {
        val cm = connectivityManager
        val network = cm.activeNetwork

        val capabilities = network?.let { cm.getNetworkCapabilities(it) }

        val isConnected = network != null && 
                        capabilities != null && 
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        // No network, no capabilities or a missing capability returns false without touching the
        // session.
        if (!isConnected) return false

        return withContext(sessionHolder.dispatcherHolder.dispatcher) {
            checkSession(sessionHolder)
        }
    }
}
