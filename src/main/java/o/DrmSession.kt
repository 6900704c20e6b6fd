/*
 * Declares how a session exposes oracle responses, either as a stream or as a single fetch, with
 * helpers built on that stream. extractSettings scans a response's raw body for its settings field
 * and returns that field's raw text or an error. EitherValueFlow wraps a stream of Either values
 * so that collectors get Right payloads and null in place of anything else. State.awaitResponse
 * suspends until the first non-null response arrives.
 */
package o

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

interface DrmSession {
    fun observeResponses(): `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<OracleResponse>

    /** The responses under the name PremiumVerifierFactory reads (its callers skip nulls). */
    fun responseFlow(): Flow<OracleResponse?> = observeResponses()

    suspend fun fetchResponse(maxEvents: Int, timeout: Long): Either<NetworkError<ErrorResponse>, OracleResponse>

    companion object : DrmSessionHolder<DrmSession>()

    object DrmSessionException {
        // Reads the raw JSON of the "settings" field from the response body.
        fun extractSettings(session: OracleResponse): Either<Throwable, String> {
            val rawBody = session.rawBody
                ?: return Either.Left(Throwable("RawBody is null."))
            // A missing settings key is thrown inside this block rather than returned, so that
            // case and any reader failure both pass through Eithers.catching.
            return Eithers.catching {
                val buffer = setLeftArcTransitionSpeed()
                JavetEnginePool.ServiceStartNotAllowedException(buffer.ServiceStartNotAllowedException(rawBody, 0, rawBody.length)).use { reader ->
                    reader.ServiceStartNotAllowedException()
                    // Loops until getComponentType returns settings, calling the next reader step
                    // after each other name; if reader.SuppressLint() returns false first, the
                    // loop ends with an exception.
                    while (true) {
                        if (!reader.SuppressLint()) {
                            throw IllegalArgumentException("Settings not found.")
                        }
                        if (reader.getComponentType() == "settings") {
                            break
                        }
                        reader.`MediaParser$OutputConsumer`()
                    }
                    reader.equals().use { source -> source.`AudioTrack$StreamEventCallback`() }
                }
            }
        }

        class EitherValueFlow(transform: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>) : `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?> {
            private var upstream: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?> = transform

            override fun TargetApi(collector: setMinRemoteProtobufVersion<in Any?>, completion: checkDeviceLocationSettings<in Unit>): Any? {
                // SuspendContinuation casts each value to Either, so a non-Either value ends in a
                // ClassCastException.
                return upstream.TargetApi(SuspendContinuation(collector), completion)
            }
        }
    }

    object State {
        suspend fun awaitResponse(session: DrmSession): OracleResponse {
            val transformed = session.observeResponses()
            // first throws NoSuchElementException if the flow completes before it emits a non-null
            // response.
            return transformed.filterNotNull().first()
        }
    }
}
