/*
 * Returns the connectivity manager's active network, or null when there is none.
 */
package o

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.currentNetwork(): Network? {
    return activeNetwork
}
