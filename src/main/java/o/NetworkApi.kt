/*
 * Declares a suspend send for network packets whose result holds either a network error or Unit.
 * The factory builds an internal service from headers and an OkHttp client, then binds it to the
 * base URL.
 */
package o

import com.dormevan.networking.NetworkError
import com.dormevan.spidersense.domain.network.entities.NetworkPacket
import okhttp3.OkHttpClient

/**
 * Network層の公開インターフェース
 */
interface NetworkApi {

    suspend fun send(networkPacket: NetworkPacket): NetworkResult<out NetworkError<Unit>, Unit>

    companion object {

        fun create(
            baseUrl: String,
            headers: HeadersProvider,
            okHttpClient: OkHttpClient
        ): NetworkApi {
            val internalService = NetworkServiceFactory.create(headers, okHttpClient)
            return NetworkServiceImpl(baseUrl, internalService)
        }
    }
}
