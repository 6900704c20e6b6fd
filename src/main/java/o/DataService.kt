package o

import java.io.IOException

interface DataService {
    suspend fun refresh(): Outcome<ServiceError, Unit>

    suspend fun isAvailableLocally(): Boolean

    suspend fun start(): Outcome<ServiceError, Unit>

    suspend fun stop(): Outcome<ServiceError, Unit>
    fun state(): ServiceState
    suspend fun fetchInfo(): ServiceInfo
    @Throws(IOException::class)
    suspend fun sync(): Outcome<ServiceError, Unit>

    /**
     * True when either check passes; the remote check only runs if the local one fails.
     */
    @Throws(IOException::class)
    suspend fun isAvailable(): Boolean = isAvailableLocally() || isAvailableRemotely()

    /**
     * Only reached from isAvailable after the local check returns false; an IOException thrown
     * here propagates out of isAvailable.
     */
    @Throws(IOException::class)
    suspend fun isAvailableRemotely(): Boolean
    suspend fun fetchStatus(): ServiceStatus

    /**
     * The companion object acts as the lookup key for this service type.
     */
    companion object Key : ServiceKey<DataService>()
}
