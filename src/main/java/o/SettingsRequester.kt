/*
 * Fetches the user setup settings with a GET to "v2/users/setup" through the given client,
 * returning either the parsed OracleResponse or a network error carrying an ErrorResponse.
 */
package o

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import com.squareup.moshi.adapter

object SettingsRequester {
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun requestSettings(
        client: NetworkClient
    ): Either<NetworkError<ErrorResponse>, OracleResponse> {
        val dispatchRequest = DispatchRequest<Any>(
            method = DispatchMethod.GET,
            path = "v2/users/setup"
        )

        val requestMoshi = moshi
        val requestConverter = MoshiConverter(
            lazy { requestMoshi.adapter<Any>() }
        )
        val responseMoshi = moshi
        val responseConverter = MoshiConverter(
            lazy { responseMoshi.adapter<OracleResponse>() }
        )
        val errorMoshi = moshi

        // Converters follow the request in this order: request body, success body, error body;
        // each creates its Moshi adapter lazily, on first use.
        return client.dispatch(
            dispatchRequest,
            requestConverter,
            responseConverter,
            MoshiConverter(
                lazy { errorMoshi.adapter<ErrorResponse>() }
            )
        )
    }
}
