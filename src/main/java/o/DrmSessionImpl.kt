package o

import android.content.Context
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The oracle service (DrmSession) that SettingsMenuProvider builds on the oracle client and its
 * response store: it publishes the last oracle response, read from the store the client writes.
 * The client declares no call of its own that fetches a response, so a fetch reads that store.
 */
class DrmSessionImpl(
    private val context: Context,
    private val oracle: Oracle,
    private val store: OracleStore,
    private val factory: AsynchronousMediaCodecAdapter.Factory,
    private val debugMenu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?
) : DrmSession {
    private val responses = MutableStateFlow<OracleResponse?>(null)

    override fun observeResponses(): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<OracleResponse> =
        `FREventOuterClass$FREvent$EventType$EventTypeVerifier`.of(flow {
            // The first observer restores the stored response.
            if (responses.value == null) responses.compareAndSet(null, store.getStored(null))
            emitAll(responses.filterNotNull())
        })

    override suspend fun fetchResponse(maxEvents: Int, timeout: Long): Either<NetworkError<ErrorResponse>, OracleResponse> {
        val response = try {
            withTimeoutOrNull(timeout) { store.getStored(responses.value) }
        } catch (e: Exception) {
            return Either.Left(NetworkError.Unknown(e))
        }
        if (response == null) {
            return Either.Left(NetworkError.Unknown(IllegalStateException("No oracle response stored.")))
        }
        responses.value = response
        return Either.Right(response)
    }
}
