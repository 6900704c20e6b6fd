/*
 * Provides thin extension and static wrappers that forward to ConnectivityManager for registering
 * and removing network callbacks and for reading a network's capabilities.
 */
package o

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * To remove a registration, pass the same callback instance that was given to registerDefault.
 */
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}

fun ConnectivityManager.capabilitiesOf(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

fun NetworkCapabilities.hasCapabilityCompat(capability: Int): Boolean {
    return hasCapability(capability)
}

object NetworkCallbacks {
    @JvmStatic
    fun registerDefault(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }
}
