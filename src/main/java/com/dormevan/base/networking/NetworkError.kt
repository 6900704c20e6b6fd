package com.dormevan.base.networking

import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * E is the decoded HTTP error body type; only HttpError carries it, the other cases wrap the
 * caught exception.
 */
public sealed class NetworkError<out E> {
    /**
     * When there's a timeout.
     */
    public data class Timeout<out E>(val exception: SocketTimeoutException) : NetworkError<E>()

    /**
     * When an unexpected IO error occurs.
     */
    public data class IOError<out E>(val exception: IOException) : NetworkError<E>()

    /**
     * When the Response is not the expected json.
     */
    public data class JsonParsingError<out E>(val exception: JsonDataException) : NetworkError<E>()

    /**
     * When the HttpError is unmarshalled, the HttpData is represented as an object of type E.
     */
    public data class HttpError<out E>(val httpCode: Int, val data: E) : NetworkError<E>()

    /**
     * An unknown error, unhandled, for logging purposes
     */
    public data class Unknown<out E>(val throwable: Throwable) : NetworkError<E>()
}
