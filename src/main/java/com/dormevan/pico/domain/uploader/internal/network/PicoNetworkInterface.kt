/*
 * Declares the call that uploads a PicoNetworkPacket, whose Outcome holds either a NetworkError
 * carrying an ErrorResponse or a SuccessResponse. create builds a NetworkClient from the given
 * settings, factory and OkHttpClient and wraps it in PicoNetworkInterfaceImpl. The nested response
 * classes map the JSON keys to Kotlin properties.
 */
package com.dormevan.pico.domain.uploader.internal.network

import com.dormevan.networking.NetworkError
import com.dormevan.pico.domain.uploader.internal.network.entities.PicoNetworkPacket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.NetworkClient
import o.NetworkSettings
import o.Outcome
import o.PicoNetworkInterfaceImpl
import o.ServiceFactory
import okhttp3.OkHttpClient

interface PicoNetworkInterface {
 suspend fun uploadPacket(packet: PicoNetworkPacket):
     Outcome<out NetworkError<ErrorResponse>, SuccessResponse>

  companion object {

    fun create(
        address: NetworkSettings.Service.Host.Address,
        options: NetworkSettings.Service.Options,
        factory: ServiceFactory,
        client: OkHttpClient
    ): PicoNetworkInterface {
      // The third argument is an empty lambda, so it does nothing whenever it is called.
      val networkClient = NetworkClient.create(options, address, { }, factory, client)
      return PicoNetworkInterfaceImpl(networkClient)
    }
  }

  /**
   * Both properties are non-null, so a success body that lacks "delta" or "last_event_timestamp"
   * fails to parse.
   */
  @JsonClass(generateAdapter = true)
  class SuccessResponse(
      @Json(name = "delta") val delta: Int,
      @Json(name = "last_event_timestamp") val lastEventTimestamp: Double
  )

  @JsonClass(generateAdapter = true)
  data class ErrorResponse(
      @Json(name = "message") val message: String,
      @Json(name = "error_code") val errorCode: Int) {

    override fun toString(): String = "ErrorResponse(TargetApi=$message, ServiceStartNotAllowedException=$errorCode)"
  }
}
