package network

import androidx.lifecycle.LiveData
import core.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The online state as LiveData: every change the monitor reports is posted, and the first active
 * observer gets the current state.
 */
class ConnectivityObservable(private val monitor: NetworkMonitor) : LiveData<Boolean>() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        monitor.addListener { online -> postValue(online) }
    }

    suspend fun isOnline(): Boolean = monitor.isOnline()

    override fun onActive() {
        if (value == null) {
            scope.launch { postValue(monitor.isOnline()) }
        }
    }
}
