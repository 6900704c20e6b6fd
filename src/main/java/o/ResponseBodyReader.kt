package o

import okhttp3.Response

/**
 * Returns the response body, if present, as a string.
 */
internal class ResponseBodyReader(
    private val response: Response
) : () -> String? {
    /**
     * string() reads the whole body and closes it, so call this once.
     */
    override fun invoke(): String? =
        response.body?.string()
}
