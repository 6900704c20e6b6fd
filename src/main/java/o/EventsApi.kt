/*
 * Declares a suspend POST that sends a NetworkPacket of events for a bspId and returns an empty
 * ApiResponse. The factory needs a non-null base URL and client, builds a JSON mapper with a
 * double adapter and model adapters, and registers a lenient converter derived from the strict
 * one.
 */
package o

import com.dormevan.spidersense.domain.network.entities.NetworkPacket
import java.util.Objects

import okhttp3.Call
import okhttp3.OkHttpClient

interface EventsApi {
    @Post("/v2/public/apps/{bspId}/events")
    suspend fun sendEvents(
        @PathParam(name = "bspId") bspId: String,
        @Body networkPacket: NetworkPacket
    ): ApiResponse<Unit>

    companion object Factory {
        fun create(source: NetworkConfig, client: OkHttpClient): EventsApi {
            val clientBuilder = ApiClient.Builder()
            val baseUrl = source.baseUrl()
            // A null base URL fails here with a NullPointerException before parsing.
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val builder = clientBuilder.baseUrl(UrlParser.parse(baseUrl))
            builder.callFactory = Objects.requireNonNull(
                Objects.requireNonNull(client, "client == null") as Call.Factory,
                "factory == null"
            )
            val jsonBuilder = JsonMapper.Builder()
            val doubleAdapter = DoubleAdapters.create()
            // A null adapter is rejected before the mapper is configured.
            if (doubleAdapter == null) {
                throw IllegalArgumentException("adapter == null")
            }
            val configuredBuilder = jsonBuilder.add(AdapterFactories.of(doubleAdapter))
                .add(ModelAdapterFactory())
            val mapper = JsonMapper(configuredBuilder)
            val converter = JsonConverterFactory(mapper, false, false, false)
            // Same converter, switched to lenient parsing.
            val lenientConverter: BodyConverter.Factory = JsonConverterFactory(
                converter.mapper,
                true,
                converter.failOnUnknown,
                converter.serializeNulls
            )
            // Only the lenient copy is added; the strict converter just supplies its mapper and
            // flags.
            builder.converterFactories.add(Objects.requireNonNull(lenientConverter, "factory == null"))
            return builder.build().create(EventsApi::class.java)
        }
    }
}
