package o

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import java.net.SocketTimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Will keep calling [request] until one of the three instances is met:
 *  - the request returns an [ApiResult.Success]
 *  - [maxRetries] is reached
 *  - the [timeout] is reached
 *
 * @return the result of the last invocation of [request] or an
 * [ApiResult.Failure] if the timeout is reached.
 */
internal suspend fun withRetry(
    timeout: Duration,
    maxRetries: Int,
    onTimeout: (TimeoutCancellationException) -> Unit,
    request: suspend () -> ApiResult<NetworkError<ErrorResponse>, OracleResponse>
): ApiResult<NetworkError<ErrorResponse>, OracleResponse> {
    /**
     * Holds the latest result: it starts as a failure and is replaced by
     * the result of every request.
     */
    val result = Ref.ObjectRef<ApiResult<NetworkError<ErrorResponse>, OracleResponse>>().apply {
        element = ApiResult.Failure(failure = NetworkError.Unknown(Throwable("Uninitialized error.")))
    }

    try {
        // Invoke the request for the first time, then retry
        // until success or timeout is reached.
        withTimeout(timeout) {
            // maxRetries counts every call, the first included: 3 means at most three requests,
            // and zero or less leaves the placeholder failure.
            repeat(maxRetries) {
                // Request config again.
                result.element = request()

                // If the request succeeded, exit early
                if (result.element is ApiResult.Success) {
                    // Leaves only the withTimeout block, so the success reaches the return.
                    return@withTimeout
                }
            }
        }
    } catch (ex: TimeoutCancellationException) {
        // Any earlier failure is replaced by a Timeout error after the callback runs.
        onTimeout(ex)
        result.element = ApiResult.Failure(
            failure = NetworkError.Timeout(SocketTimeoutException())
        )
    }

    // Last request result, the placeholder, or the timeout failure.
    return result.element
}
