package o

import okhttp3.Response

/**
 * Adapts function to interceptor.
 */
class ResponseInterceptorAdapter(
    private val released: (setVideoFormatBytes.value) -> Response
) : setVideoFormatBytes {
    /**
     * Delegates every call unchanged; exceptions from the function propagate to the caller.
     */
    override fun ServiceStartNotAllowedException(value: setVideoFormatBytes.value): Response = released(value)
}
