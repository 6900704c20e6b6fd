/*
 * Sends a packet through the service and turns the outcome into a NetworkResult holding either a
 * SuccessResponse or a typed NetworkError. The call goes through ResultCatching with a
 * ValueSuspendLambda, so a thrown exception comes back as a Failure and is mapped to a Timeout,
 * Network, Parsing or Unknown error. A Success is then checked by its HTTP status. A 2xx with a
 * body succeeds, and a 2xx without one fails as Unknown. Any other code becomes an Http error,
 * carrying the error body when RequestBodyFetcher can parse it.
 */
package o

import com.dormevan.networking.NetworkError
import com.dormevan.pico.domain.uploader.internal.network.PicoNetworkInterface
import com.dormevan.pico.domain.uploader.internal.network.entities.PicoNetworkPacket
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.NoWhenBranchMatchedException

class PicoNetworkAdapter(internal val service: NetworkService) : PicoNetworkInterface {

    suspend override fun value(packet: PicoNetworkPacket): NetworkResult<NetworkError<PicoNetworkInterface.ErrorResponse>, PicoNetworkInterface.SuccessResponse> {
        var configuration: NetworkResult<*, *> = ResultCatching.catchingSuspend(ValueSuspendLambda(this, packet))
        if (configuration is NetworkResult.Failure) {

            val e1 = (configuration as NetworkResult.Failure).throwable as Throwable
            // Branch order matters: SocketTimeoutException is an IOException, so testing it first
            // keeps timeouts from being reported as plain Network errors.
            val e2: NetworkError<PicoNetworkInterface.ErrorResponse> = when (e1) {
                is SocketTimeoutException -> {
                    NetworkError.Timeout(e1)
                }
                is IOException -> {
                    NetworkError.Network(e1)
                }
                is JsonDataException -> {
                    NetworkError.Parsing(e1)
                }

                else -> {
                    NetworkError.Unknown(e1)
                }
            }

            // The caught throwable is replaced by the mapped error, so the status-checking block
            // below skips this Failure and it is returned as it is.
            configuration = NetworkResult.Failure(e2)
        } else {
            if (configuration !is NetworkResult.Success) {

                throw NoWhenBranchMatchedException()
            }
        }
        if (configuration !is NetworkResult.Failure) {

            if (configuration !is NetworkResult.Success) {

                throw NoWhenBranchMatchedException()
            }

            val respone = configuration as NetworkResult.Success
            val httpResponse = respone.value as HttpResponse
            val response = httpResponse.response
            val networkErrorResponse = response.code

            // Only 200 through 299 count as success: 204 with no body reaches the null-body
            // branch, while 404 goes to the Http error branch.
            configuration = if (networkErrorResponse in 200..299) {

                val value2 = httpResponse.value
                if (value2 != null) {

                    NetworkResult.Success(value2)
                } else if (PicoNetworkInterface.SuccessResponse::class.java == Unit::class.java) {
                    NetworkResult.Success(Unit as PicoNetworkInterface.SuccessResponse)
                } else {

                    val e2 = Throwable("Response is success, but body is null.")
                    NetworkResult.Failure(NetworkError.Unknown<PicoNetworkInterface.ErrorResponse>(e2))
                }
            } else {

                var notSuccessErrorResponse: Any? = null

                val networkErrorBody = httpResponse.errorBody
                if (networkErrorBody != null) {

                    // Reading or converting the error body may throw; any failure is dropped, and
                    // the Http error then carries null.
                    val configuration = ResultCatching.catching(RequestBodyFetcher(networkErrorBody))
                    if (configuration is NetworkResult.Success) {

                        notSuccessErrorResponse = configuration.value
                    }
                }

                val value2 = NetworkError.Http(networkErrorResponse, notSuccessErrorResponse)
                NetworkResult.Failure(value2)
            }
        }

        // The unchecked cast relies on each branch above storing either a Success with the body or
        // a Failure with a NetworkError.
        @Suppress("UNCHECKED_CAST")
        return configuration as NetworkResult<NetworkError<PicoNetworkInterface.ErrorResponse>, PicoNetworkInterface.SuccessResponse>
    }
}
