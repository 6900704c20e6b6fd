/*
 * Provides two static checks. One blocks the calling thread, polling heap usage every five
 * seconds, until enough memory is free to run an action. The other reports whether the active
 * network uses one of three transports.
 */
package app

import android.content.Context
import android.net.ConnectivityManager

object SystemChecks {

    /** Runs [action] once at least a tenth of the maximum heap is free, checking again every five seconds. */
    @JvmStatic
    fun retryUntilMemoryFree(action: () -> Unit) {
        while (true) {
            val maxMem = Runtime.getRuntime().maxMemory()
            val usedMem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
            // For example, with a 512 MB maximum and 480 MB in use, the free share is 0.0625, so
            // the loop sleeps. With 400 MB in use it is 0.21875, and the action runs.
            val freeMemPercentage = 1.0 - usedMem.toDouble() / maxMem.toDouble()

            if (0.1 <= freeMemPercentage) {
                action()
                return
            }

            try {
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                // After an interrupt, the stack trace is printed and polling continues, so an
                // interrupt never ends the wait.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Returns false when the connectivity service is unavailable.
        val connectivityManager = (context.getSystemService("connectivity")
                as ConnectivityManager?) ?: return false

        // When capabilities are null, for example with no active network, the method returns
        // false.
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Transports 0, 1 and 3: cellular, Wi-Fi and Ethernet
        if (activeNetwork == null) return false
        else if (activeNetwork.hasTransport(0)) return true
        else if (activeNetwork.hasTransport(1)) return true
        else if (activeNetwork.hasTransport(3)) return true

        return false
    }

}
