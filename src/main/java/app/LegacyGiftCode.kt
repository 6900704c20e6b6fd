/*
 * Fetches the legacy gift code: it builds a GET request whose Is-Free-User header is the flag as
 * "true" or "false", pairs it with JSON converters for Any, LegacyGiftCodeResponse and
 * ErrorResponse, and returns whatever Outcome the client's execute yields.
 */
package app

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.calmezo.ramen.oracle.LegacyGiftCodeResponse
import kotlin.reflect.typeOf

suspend fun fetchLegacyGiftCode(
    listener: NetworkClient,
    isFreeUser: Boolean
): Outcome<NetworkError<ErrorResponse>, LegacyGiftCodeResponse> {

    val request = NetworkRequest(
        "v2/custom/acme/legacy/code",
        HttpMethod.GET,
        headers = mapOf(
            "Is-Free-User" to isFreeUser.toString()
        )
    )

    // Each converter builds its JSON adapter lazily, on first use.
    val anyJson = defaultJsonMapper()
    // Each converter gets its own mapper instance, and an adapter is only built if execute reads
    // that converter.
    val inferredMapper = LazyJsonConverter(lazy { anyJson.jsonAdapter<Any>(typeOf<Any>()) })
    val responseJson = defaultJsonMapper()
    val mapper = LazyJsonConverter(lazy { responseJson.jsonAdapter<LegacyGiftCodeResponse>(typeOf<LegacyGiftCodeResponse>()) })
    val errorJson = defaultJsonMapper()
    val mappers = LazyJsonConverter(lazy { errorJson.jsonAdapter<ErrorResponse>(typeOf<ErrorResponse>()) })

    return listener.execute(request, inferredMapper, mapper, mappers)
}
