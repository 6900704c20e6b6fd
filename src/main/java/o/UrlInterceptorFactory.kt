package o

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Makes the interceptor that sends each of the oracle client's requests to the base URL its
 * provider gives (scheme, host and port; the request keeps its own path and query).
 */
class UrlInterceptorFactory private constructor(private val provider: UrlProvider) {

    fun interceptor(): (Interceptor.Chain) -> Response = { chain ->
        val base = provider.provideUrl().toHttpUrl()
        val request = chain.request()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        fun create(provider: UrlProvider): UrlInterceptorFactory = UrlInterceptorFactory(provider)
    }
}
