/*
 * Reads the error body as text and converts it to an ErrorResponse with a converter from
 * ConverterProvider; exceptions propagate to the adapter's ResultCatching.catching call.
 */
package o

import com.dormevan.pico.domain.uploader.internal.network.PicoNetworkInterface

class RequestBodyFetcher(private val body: ResponseBody) : () -> Any? {

    override fun invoke(): Any? {

        val converters = ConverterProvider.value()
        val s: String = body.text()

        return converters.converter(PicoNetworkInterface.ErrorResponse::class.java, IV8Executor.EMPTY, null).convert(s)

    }

}
