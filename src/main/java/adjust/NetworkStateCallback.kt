/*
 * Tracks whether the device has a usable connection from ConnectivityManager callbacks and reports
 * it to the controller. Availability and the cellular flag feed evaluateConnection. A connection
 * is reported only after it has held for five seconds, and each new evaluation restarts that wait.
 * Losing the connection stops reporting at once, and a lost network is rechecked after a short
 * delay before the state listener hears of it.
 */
package adjust

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NetworkStateCallback internal constructor(
    private val controller: AdjustController.NetworkMonitor
) : ConnectivityManager.NetworkCallback() {
    /**
     * How long, in milliseconds, a connection must persist before onConnectionStable and
     * notifyConnected run.
     */
    private val adjustTimeOutMillis: Long = 5000
    private var isCellular: Boolean = false
    var isInternetConnected: Boolean = false
        private set
    var isNetworkAvailable: Boolean = false
        private set
    private var waitForNetworkLostJob: Job? = null

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        isNetworkAvailable = true
        updateNetworkState()
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)
        isCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        updateNetworkState()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        controller.scope.launch {
            markNetworkUnavailable()
            // The 1.5 s pause lets onAvailable or onCapabilitiesChanged for another network set
            // the flags again, so a quick switch is not passed to the listener as a loss.
            delay(1500L)
            updateNetworkState()
            if (!isInternetConnected) {
                controller.stateListener.onStateChanged(controller.currentRequest != null)
            }
        }
    }

    fun markNetworkUnavailable() {
        isNetworkAvailable = false
    }

    /** A cellular network only counts as connected when the monitor allows it. */
    fun evaluateConnection(): Boolean =
        isNetworkAvailable && (!isCellular || controller.isCellularAllowed)

    fun updateNetworkState() {
        val connected = evaluateConnection()
        if (connected) {
            // Cancelling the pending job restarts the wait, so repeated callbacks within five
            // seconds postpone one report instead of producing several.
            waitForNetworkLostJob?.cancel()
            // Only report the connection once it has stayed up for the timeout.
            waitForNetworkLostJob =
                    controller.scope.launch {
                        delay(timeMillis = adjustTimeOutMillis)
                        if (evaluateConnection()) {
                            // The isActive checks skip the remaining calls if a newer update
                            // cancels this job while it runs.
                            if (isActive) {
                                controller.onConnectionStable()
                            }
                            if (isActive) {
                                controller.notifyConnected()
                            }
                        }
                    }
        } else {
            stopReporting()
        }
        // onLost reads this after its recheck to decide whether to notify the state listener.
        isInternetConnected = connected
    }

    private fun stopReporting() {
        controller.onDisconnected()
        controller.reportState().stop()
    }
}
