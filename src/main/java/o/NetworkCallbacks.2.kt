package o

import android.net.ConnectivityManager

object NetworkCallbacks {
    @JvmStatic
    fun registerDefault(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        // The callback follows whichever network is the system default, switching as it changes.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }
}
