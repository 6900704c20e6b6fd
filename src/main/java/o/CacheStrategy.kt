package o

import java.net.HttpURLConnection
import java.util.Date
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.toHttpDateOrNull
import okhttp3.internal.toNonNegativeInt

/**
 * Pairs the request to send on the network with the cached response to return or validate.
 */
class CacheStrategy(
    /** The request to send on the network, if any.  */
    val networkRequest: Request?,
    /** The cached response to return or validate, if any.  */
    val cacheResponse: Response?
) {
    /**
     * isCacheable decides storability from the status code first, then lets a 'no-store' on either
     * side veto it.
     */
    companion object {
        /** Returns true if the response can be stored to later serve another request.  */
        fun isCacheable(response: Response, request: Request): Boolean {
            // This implementation doesn't support caching partial content.
            when (response.code) {
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE,
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                308 -> {
                    // These codes can be cached unless headers forbid it.
                }

                // 302 and 307 are stored only when Expires, max-age, public or private is present;
                // without one of these the response is never cached.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") != null || response.cacheControl
                            .maxAgeSeconds != -1 || response.cacheControl
                            .isPublic || response.cacheControl.isPrivate
                    ) {
                        // The response headers allow caching.
                    } else {
                        return false
                    }
                }

                else -> {
                    // All other codes cannot be cached.
                    return false
                }
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
    /** Reads the caching headers of [cacheResponse]. */
    class Factory(
        val nowMillis: Long,
        val request: Request,
        val cacheResponse: Response?

    ) {
    /** The server's time when the cached response was served, if known.  */
    private var servedDate: Date? = null

    /** The server's time when the cached response was served, as reported by the HTTP header.  */
    private var servedDateString: String? = null

    /** The last modified date of the cached response, if known.  */
    private var lastModified: Date? = null

    /** The last modified date of the cached response, as reported by the HTTP header.  */
    private var lastModifiedString: String? = null

    /** The expiration date of the cached response, if known.  */
    private var expires: Date? = null

    /** Timestamp when the cached HTTP request was first initiated.  */
    private var sentRequestMillis: Long = 0

    /** Timestamp when the cached HTTP response was first received.  */
    private var receivedResponseMillis: Long = 0

    /** Etag of the cached response.  */
    private var etag: String? = null

    /** Age of the cached response.  */
    private var ageSeconds = -1

    /**
     * With no cached response, every field keeps its default: null dates and strings, zero
     * timestamps, and -1 for age.
     */
    init {
        if (cacheResponse != null) {
            this.sentRequestMillis = cacheResponse.sentRequestAtMillis
            this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis
            val headers = cacheResponse.headers
            var i = 0
            val size = headers.size
            // Headers are scanned in order, so a repeated name such as two Date headers leaves the
            // last value.
            while (i < size) {
                val fieldName = headers.name(i)
                val value = headers.value(i)
                // Header names are compared ignoring case, as HTTP field names are
                // case-insensitive.
                when {
                    "Date".equals(fieldName, ignoreCase = true) ->{
                        // An unparseable date becomes null while the raw text is still kept in
                        // servedDateString.
                        servedDate = value.toHttpDateOrNull()
                        servedDateString = value
                    }
                    "Expires".equals(fieldName, ignoreCase = true)  -> expires = value.toHttpDateOrNull()
                    "Last-Modified".equals(fieldName, ignoreCase = true) -> {
                        lastModified = value.toHttpDateOrNull()
                        lastModifiedString = value
                    }
                    "ETag".equals(fieldName, ignoreCase = true)  -> etag = value
                    "Age".equals(fieldName, ignoreCase = true) -> ageSeconds = value.toNonNegativeInt(-1)
                }
                i++
            }
        }
    }

    }
}
