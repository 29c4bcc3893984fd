package network

import app.dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import logging.AdLogger
import util.ByteUtils
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/**
 * What the reachability check needs: the dispatcher it runs on and where it connects to.
 */
class SessionHolder(
    val byteUtils: ByteUtils,
    dispatchers: AppDispatchers,
    val logger: AdLogger,
) {
    val dispatcherHolder = DispatcherHolder(dispatchers.ioDispatcher)

    class DispatcherHolder(val dispatcher: CoroutineDispatcher)

    companion object {
        /**
         * The address (hex bytes), port and timeout of the check: a public DNS server, unless the
         * system property session.check.address names another (the test runs point it at this machine).
         */
        @JvmField
        var address: String = System.getProperty("session.check.address") ?: "08 08 08 08"

        @JvmField
        var port: Int = 53

        @JvmField
        var timeoutMillis: Int = 1500
    }
}

/**
 * Opens a TCP connection to the holder's address: true when it connects within the timeout.
 * Blocking; ConnectivityChecker runs it on the holder's dispatcher.
 */
fun checkSession(holder: SessionHolder): Boolean {
    val address = InetAddress.getByAddress(ByteUtils.parse(SessionHolder.address))
    return try {
        Socket().use { it.connect(InetSocketAddress(address, SessionHolder.port), SessionHolder.timeoutMillis) }
        true
    } catch (e: IOException) {
        holder.logger.i("checkSession -> $address:${SessionHolder.port} unreachable: ${e.message}")
        false
    }
}
