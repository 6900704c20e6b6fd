/*
 * Builds a suspend block that turns a NetworkRequest into an OkHttp call, awaits it, and reports
 * most failures as a NetworkError inside Either rather than throwing. The order is: serialize the
 * body, build the URL and headers, enqueue and suspend, read the body, check the status code, then
 * deserialize. Only an OracleResponse goes on to the extra steps of keeping its raw body, an
 * optional merge with the cached response on a background dispatcher, and a listener callback.
 */
package o

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.OracleResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Performs the given request and parses the response body.
 * A parsed [OracleResponse] keeps its raw body, may be merged with the cached response
 * that has the same settings hash, and is handed to the client's response listener.
 */
internal fun fetchSettings(
    request: NetworkRequest,
    client: NetworkClient,
    responseConverter: JsonConverter,
    bodyConverter: JsonConverter,
    errorConverter: JsonConverter
): suspend CoroutineScope.() -> Either<NetworkError<*>, Any?> = fetch@{
    // the request body, if any, is serialized as json
    val requestBody = request.body?.let { bodyConverter.serialize(it) }?.let { serialized ->
        if (serialized is Either.Failure) {
            // A body that fails to serialize ends the block with Fatal before any call is made.
            return@fetch Either.Failure(NetworkError.Fatal(JsonDataException(serialized.error as Throwable)))
        }
        ((serialized as? Either.Success)?.value as String?)?.toRequestBody(NetworkClient.JSON_MEDIA_TYPE)
    }

    // removeSurrounding strips a slash only if the path both starts and ends with one: "/v1/x/"
    // becomes "v1/x", but "/v1/x" stays as it is.
    val urlBuilder = client.baseUrl.newBuilder()
        .addEncodedPathSegments(request.path.removeSurrounding("/"))
    for ((name, value) in request.queryParameters) {
        urlBuilder.addQueryParameter(name, value)
    }
    val url = urlBuilder.build()

    val requestBuilder = Request.Builder()
    // Provider headers go in first and request headers are appended after them, so a name set by
    // both is sent twice.
    client.headersProvider.addHeaders(requestBuilder)
    for ((name, value) in request.headers) {
        requestBuilder.addHeader(name, value)
    }
    requestBuilder.url(url)
    val okRequest = NetworkClient.withMethod(requestBuilder, request.method, requestBody).build()
    val call = client.okHttpClient.newCall(okRequest)

    // enqueue the call and suspend until its callback resumes; cancelling the coroutine cancels the call
    val callResult = suspendCancellableCoroutine<Either<IOException, Response>> { continuation ->
        FirebasePerfOkHttpClient.enqueue(call, ContinuationCallback(continuation))
        // Cancelling the coroutine after enqueue cancels the OkHttp call through this handler.
        continuation.invokeOnCancellation(CallCancellationHandler(call))
    }
    val response = when (callResult) {
        is Either.Failure -> return@fetch Either.Failure(NetworkError.IOError(callResult.error))
        is Either.Success -> callResult.value
    }

    // use closes the response even when an early return leaves the block.
    val body = response.use { okResponse ->
        val bodyResult = catchingEither { okResponse.body?.string() }
        // A null body and an exception while reading it both become the same IOError.
        val responseBody = (bodyResult as? Either.Success)?.value as String?
            ?: return@fetch Either.Failure(NetworkError.IOError(IOException("No response body.")))

        // Only 2xx counts as success, so a 304 or a 302 reaching here becomes an HttpError.
        if (okResponse.code !in 200..299) {
            // the error body is passed along only if it can be parsed
            val errorResult = errorConverter.deserialize(responseBody)
            return@fetch Either.Failure(
                NetworkError.HttpError(okResponse.code, (errorResult as? Either.Success)?.value)
            )
        }
        responseBody
    }

    val parsed = when (val parseResult = responseConverter.deserialize(body)) {
        is Either.Failure -> return@fetch Either.Failure(NetworkError.Fatal(JsonDataException(parseResult.error as Throwable)))
        is Either.Success -> parseResult.value
    }

    if (parsed is OracleResponse) {
        parsed.rawBody = body
        val cachedResponse = firstValue(client.responseStore.cachedResponse()) as OracleResponse?
        if (client.mergePolicy.isEnabled() && cachedResponse != null &&
            parsed.settingsHash == cachedResponse.settingsHash
        ) {
            // A failed merge is thrown, not returned as an Either.Failure.
            val mergeResult = withContext(BackgroundDispatcher.get(), mergeResponsesBlock(parsed, cachedResponse))
            when (mergeResult) {
                is Either.Failure -> throw mergeResult.error as Throwable
                is Either.Success -> mergeResult.value
            }
        }
        // The listener sees the response after rawBody is set and after any merge has finished.
        client.responseListener.onResponse(parsed)
    }

    Either.Success(parsed)
}
