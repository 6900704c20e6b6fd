/*
 * Each intercept call is passed unchanged to the wrapped function, whose Response is returned as
 * is.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adapts function to interceptor.
 */
class ResponseInterceptorAdapter(
    private val released: (Interceptor.Chain) -> Response
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = released(chain)
}
