package o

import android.content.Context

/**
 * Builds the networking module's data service (DataService, named SessionService by its graph
 * factory) on the oracle service: it is started and stopped here, and a refresh or sync fetches
 * the oracle's response.
 */
object DataServiceFactory {
    /** How long one fetch of the oracle response may take, in milliseconds. */
    private const val FETCH_TIMEOUT = 10_000L

    @JvmStatic
    fun create(
        context: Context,
        session: DrmSession,
        listener: DrmSessionEventListener,
        factory: AsynchronousMediaCodecAdapter.Factory,
        lambda: `FrameworkMediaDrm$$ExternalSyntheticLambda2`,
        denied: DataSourceManager
    ): DataService = Service(session)

    private class Service(private val session: DrmSession) : DataService {
        @Volatile
        private var state = ServiceState.STOPPED

        override suspend fun refresh(): Outcome<ServiceError, Unit> =
            when (val result = session.fetchResponse(1, FETCH_TIMEOUT)) {
                is Either.Right -> Outcome.Success(Unit)
                is Either.Left -> Outcome.Failure(IllegalStateException(result.value.toString()))
            }

        override suspend fun isAvailableLocally(): Boolean = state == ServiceState.STARTED

        override suspend fun start(): Outcome<ServiceError, Unit> {
            state = ServiceState.STARTED
            return Outcome.Success(Unit)
        }

        override suspend fun stop(): Outcome<ServiceError, Unit> {
            state = ServiceState.STOPPED
            return Outcome.Success(Unit)
        }

        override fun state(): ServiceState = state

        override suspend fun fetchInfo(): ServiceInfo = Snapshot(state)

        override suspend fun sync(): Outcome<ServiceError, Unit> = refresh()

        override suspend fun isAvailableRemotely(): Boolean = refresh() is Outcome.Success

        override suspend fun fetchStatus(): ServiceStatus = Snapshot(state)
    }

    /** The service's state when it was asked (its info and status; no file reads their members). */
    private data class Snapshot(val state: ServiceState) : ServiceInfo, ServiceStatus
}
