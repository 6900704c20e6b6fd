/*
 * Turns a PicoNetworkUser into a map using a plain Moshi adapter. It then moves the entries of
 * "additional_info" into "info". Moshi calls the @ToJson method when an instance is registered as
 * an adapter.
 */
package com.dormevan.pico.domain.uploader.internal.network.retrofit

import com.dormevan.pico.domain.entities.network.PicoNetworkUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Custom JSON adapter for [PicoNetworkUser].
 */
internal class PicoNetworkUserAdapter {

    companion object {
        /**
         * This adapter is built from a Moshi with no custom adapters, so it cannot call back into
         * this class.
         */
        private val adapter: JsonAdapter<PicoNetworkUser> = Moshi.Builder()
            .build()
            .adapter(PicoNetworkUser::class.java)
    }

    @ToJson
    fun toJson(picoNetworkUser: PicoNetworkUser): Map<String, Any?> {
        val data: MutableMap<String, Any?> =
            (adapter.toJsonValue(picoNetworkUser) as Map<String, Any?>).toMutableMap()

        // Merges "additional_info" into "info" and drops it from the top level.
        val user = (data["info"] as Map<String, Any?>).toMutableMap()
        // Keys from additional_info overwrite keys of the same name in info. If either field is
        // missing or is not an object, the cast throws.
        user.putAll(data["additional_info"] as Map<String, Any?>)
        data["info"] = user
        data.remove("additional_info")

        return data
    }
}
