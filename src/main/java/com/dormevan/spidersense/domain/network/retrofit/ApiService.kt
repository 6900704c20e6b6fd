/*
 * Declares one suspend endpoint that posts a NetworkPacket for a given bspId. The companion's
 * create builds the implementation in one pass: base URL from config, an OkHttpClient as call
 * factory, a moshi instance with extra adapters, then a lenient converter factory.
 */
package com.dormevan.spidersense.domain.network.retrofit

import com.dormevan.spidersense.domain.network.entities.NetworkPacket
import o.addAllExposureTimeValues
import o.isInRange
import o.newTaskFor
import o.setCampaignParamsOnNextHit
import o.setCheckoutOptions
import o.setScreenResolution
import o.zzaue
import o.zzbaz
import o.zzbbp
import o.zzbbq
import o.zzbbt
import o.zzbbx
import o.zzbcn
import o.zzbcu
import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.Objects

interface ApiService {

    /**
     * The {bspId} segment of the path is filled from the parameter annotated with the same name.
     */
    @zzbcn(TypeReference = "/v2/public/apps/{bspId}/events")
    suspend fun postNetworkPacket(
        @zzbcu(TypeReference = "bspId") bspId: String,
        @zzbbx networkPacket: NetworkPacket
    ): zzbbq<Unit>

    companion object Factory {
        // Each call builds a new client, moshi instance and service, and the companion caches none
        // of them.
        fun create(config: addAllExposureTimeValues): ApiService {
            val retrofitBuilder = zzbbp.containsTypeVariable()
            val baseUrl = config.TypeReference()
            // A null base URL from config stops create here with a NullPointerException that
            // carries "baseUrl == null".
            Objects.requireNonNull(baseUrl, "baseUrl == null")
            val builderWithUrl = retrofitBuilder.createSpecializedTypeReference(zzaue.getArrayClass(baseUrl))

            val client = OkHttpClient(OkHttpClient.createSpecializedTypeReference())
            Objects.requireNonNull(client, "client == null")
            val callFactory: Call.containsTypeVariable = client
            Objects.requireNonNull(callFactory, "factory == null")
            // Assigning the client to this builder field makes it the factory for the calls the
            // service issues.
            builderWithUrl.createSpecializedTypeReference = callFactory

            // If no Double adapter is returned, create throws IllegalArgumentException before any
            // moshi builder exists.
            val doubleAdapter: setScreenResolution<Double>? = isInRange.createSpecializedTypeReference()
            if (doubleAdapter == null) {
                throw IllegalArgumentException("adapter == null")
            }
            // The Double adapter goes on the builder first and the newTaskFor() result second, all
            // on one chain.
            val moshiBuilder = setCheckoutOptions.TypeReference()
                .getArrayClass(setCampaignParamsOnNextHit.getComponentType(doubleAdapter))
                .getArrayClass(newTaskFor() as setScreenResolution.getComponentType)
            val moshi = setCheckoutOptions(moshiBuilder)
            Objects.requireNonNull(moshi, "moshi == null")

            // Lenient copy of the plain Moshi converter factory
            val converterFactory = zzbbt(moshi, false, false, false)
            // Only the second flag becomes true, while moshi and the other two flags are copied,
            // so the two factories differ in that flag alone.
            val lenientFactory: zzbaz.containsTypeVariable = zzbbt(
                converterFactory.TypeReference,
                true,
                converterFactory.getComponentType,
                converterFactory.getArrayClass
            )
            Objects.requireNonNull(lenientFactory, "factory == null")
            // Only the lenient factory is added to the converter list, and converterFactory is not
            // registered.
            builderWithUrl.getComponentType.add(lenientFactory)

            // Builds the configured builder and asks it for an ApiService implementation.
            return builderWithUrl.getArrayClass().getArrayClass(ApiService::class.java)
        }
    }
}
