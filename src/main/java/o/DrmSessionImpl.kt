/*
 * One MutableStateFlow is shared by observing and fetching: observers first get the stored
 * response, then each success that fetchResponse publishes. download makes the blocking HTTP call
 * on the IO dispatcher and turns failures into Left values instead of throwing.
 */
package o

import android.content.Context
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The oracle service (DrmSession) that SettingsMenuProvider builds on the oracle client and its
 * response store: it publishes the last oracle response (restored from the store at first) and
 * downloads the setup from the oracle server through the client.
 */
class DrmSessionImpl(
    private val context: Context,
    private val oracle: Oracle,
    private val store: OracleStore,
    private val factory: AsynchronousMediaCodecAdapter.Factory,
    private val debugMenu: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?
) : DrmSession {
    private val responses = MutableStateFlow<OracleResponse?>(null)
    private val adapter by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OracleResponse::class.java) }

    /**
     * Each collection runs the block afresh. compareAndSet stores the restored response only while
     * the value is still null, so a response that a fetch set in between is kept.
     */
    override fun observeResponses(): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<OracleResponse> =
        `FREventOuterClass$FREvent$EventType$EventTypeVerifier`.of(flow {
            // The first observer restores the stored response.
            if (responses.value == null) responses.compareAndSet(null, store.getStored(null))
            emitAll(responses.filterNotNull())
        })

    /** Downloads the setup: up to [maxEvents] attempts (at least one), each limited to [timeout] ms. */
    override suspend fun fetchResponse(maxEvents: Int, timeout: Long): Either<NetworkError<ErrorResponse>, OracleResponse> {
        // The loop below always runs at least once and replaces this placeholder, so it is never
        // returned.
        var result: Either<NetworkError<ErrorResponse>, OracleResponse> = Either.Left(NetworkError.Unknown(IllegalStateException()))
        // A zero or negative count still makes one attempt. With 3, attempts stop at the first
        // Right; after three failures, the third failure is returned.
        repeat(maxEvents.coerceAtLeast(1)) {
            result = try {
                // Catching the timeout keeps it from cancelling the caller and lets the next
                // attempt run.
                withTimeout(timeout) { download() }
            } catch (e: TimeoutCancellationException) {
                Either.Left(NetworkError.Timeout(SocketTimeoutException(e.message)))
            }
            // Only a success replaces the published response, so observers keep the previous one
            // through failures.
            if (result is Either.Right) {
                responses.value = (result as Either.Right<OracleResponse>).value
                return result
            }
        }
        return result
    }

    private suspend fun download(): Either<NetworkError<ErrorResponse>, OracleResponse> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(oracle.baseUrl().toHttpUrl().resolve(SETUP_PATH)!!).build()
            oracle.client.newCall(request).execute().use { reply ->
                val body = reply.body?.string()
                if (!reply.isSuccessful || body == null) {
                    Either.Left(NetworkError.HttpError(reply.code, null))
                } else {
                    // fromJson gives null for a JSON null body; throwing makes that a
                    // JsonParsingError below.
                    val response = adapter.fromJson(body) ?: throw JsonDataException("Empty setup.")
                    Either.Right(response.apply { rawBody = body })
                }
            }
        } catch (e: SocketTimeoutException) {
            // This catch comes before IOException because SocketTimeoutException is a subclass of
            // it. A timeout therefore reports as Timeout, not IOError.
            Either.Left(NetworkError.Timeout(e))
        } catch (e: IOException) {
            Either.Left(NetworkError.IOError(e))
        } catch (e: JsonDataException) {
            Either.Left(NetworkError.JsonParsingError(e))
        }
    }

    private companion object {
        /** The oracle's setup endpoint (OracleService.Users.setup). */
        const val SETUP_PATH = "v2/users/setup"
    }
}
