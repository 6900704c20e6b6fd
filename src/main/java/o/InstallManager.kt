/*
 * Suspendable install component reporting a bypass state and install event data, registered under
 * its companion key.
 */
package o

import com.dormevan.install.InstallEventData

interface InstallManager {
    suspend fun bypass(): BypassState

    suspend fun installEvent(): InstallEventData

    interface Supplier {
        fun get(): Any
    }

    companion object : ComponentKey<InstallManager>()
}
