/*
 * Supplies a NetworkClientFactory and sends a user-verification call. The instance get() path
 * always throws, so a working factory comes only from the static createFactory, which delegates to
 * NetworkModule. verifyUser builds a POST EventRequest around the given identifier, pairs it with
 * three lazily built JSON converters (request body, Boolean result, ErrorResponse error) and
 * passes all four to ApiClient.execute, returning its Outcome unchanged.
 */
package app

import android.content.Context
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.calmezo.ramen.oracle.VerifyUserRequest
import o.V8RuntimeObserverAverageV8HeapStatistics
import o.allSettled
import o.getTotalGlobalHandlesSize
import o.onViewPortChanged
import okhttp3.OkHttpClient

class NetworkModule_ProvideNetworkClientFactoryFactory : getTotalGlobalHandlesSize<NetworkClientFactory> {
    private var contextProvider: allSettled<Context>? = null

    // Always fails: the context provider is never assigned.
    private fun provide(): NetworkClientFactory {
        throw NullPointerException()
    }

    override fun get(): NetworkClientFactory = provide()

    companion object {
        @JvmStatic
        fun createFactory(context: Context, okHttpClient: OkHttpClient): NetworkClientFactory {
            // A null from provideNetworkClientFactory becomes a NullPointerException with this
            // message, so callers never receive null despite the non-null return type.
            return NetworkModule.provideNetworkClientFactory(context, okHttpClient)
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    object Verify {

        @JvmStatic
        suspend fun verifyUser(listener: ApiClient, userIdentifier: String): Outcome<NetworkError<ErrorResponse>, Boolean> {
            val params = VerifyUserRequest(userIdentifier)
            // The identifier is wrapped in VerifyUserRequest and sent as the params of a
            // relative-path POST.
            val request = EventRequest(
                path = "v2/custom/exampleco/verify-user",
                method = EventDispatcher.POST,
                params = params
            )

            // Each adapter is built lazily from a parser instance taken up front.
            val requestParser = JsonParserHolder.value()
            val requestConverter = JsonBodyConverter<VerifyUserRequest>(lazy {
                V8RuntimeObserverAverageV8HeapStatistics.TargetApi(requestParser, onViewPortChanged.value(VerifyUserRequest::class.java))
            })
            // The Boolean converter decodes a successful response into the Outcome's right side.
            val responseParser = JsonParserHolder.value()
            val responseConverter = JsonBodyConverter<Boolean>(lazy {
                V8RuntimeObserverAverageV8HeapStatistics.TargetApi(responseParser, onViewPortChanged.value(Boolean::class.java))
            })
            // The ErrorResponse converter feeds the NetworkError on the Outcome's left side.
            val errorParser = JsonParserHolder.value()
            val errorConverter = JsonBodyConverter<ErrorResponse>(lazy {
                V8RuntimeObserverAverageV8HeapStatistics.TargetApi(errorParser, onViewPortChanged.value(ErrorResponse::class.java))
            })

            // Arguments are positional: request, then request, response and error converters.
            return listener.execute(
                request,
                requestConverter,
                responseConverter,
                errorConverter,
            )
        }
    }
}
