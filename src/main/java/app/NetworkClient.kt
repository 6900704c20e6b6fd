package app

import com.dormevan.networking.NetworkError

/**
 * Sends the app's requests to its backend and reads the answer with the converters given: the
 * response on success, the server's error body inside a NetworkError otherwise.
 */
interface NetworkClient {
    suspend fun <B, T, E> execute(
        request: NetworkRequest,
        bodyConverter: LazyJsonConverter<B>,
        responseConverter: LazyJsonConverter<T>,
        errorConverter: LazyJsonConverter<E>
    ): Outcome<NetworkError<E>, T>
}
