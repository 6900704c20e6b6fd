package com.dormevan.oracle

import app.LazyJsonConverter
import app.NetworkClient
import app.NetworkRequest
import app.Outcome
import com.dormevan.networking.NetworkError
import java.io.IOException

/**
 * Stand-in for the oracle, the app maker's backend server, which cannot be had here: no request
 * reaches it, every request fails as a network error.
 */
object OfflineOracle : NetworkClient {
    override suspend fun <B, T, E> execute(
        request: NetworkRequest,
        bodyConverter: LazyJsonConverter<B>,
        responseConverter: LazyJsonConverter<T>,
        errorConverter: LazyJsonConverter<E>
    ): Outcome<NetworkError<E>, T> =
        Outcome.Error(NetworkError.IOError(IOException("The oracle server is not reachable: ${request.method} ${request.path}")))
}
