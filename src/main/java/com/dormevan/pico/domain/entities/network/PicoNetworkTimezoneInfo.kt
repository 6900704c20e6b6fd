package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * represents the timezone information in a network payload.
 */
@JsonClass(generateAdapter = true)
data class PicoNetworkTimezoneInfo(
    /**
     * How many seconds the timezone is offset from UTC
     */
    @field:Json(name = "seconds")
    val seconds: Int,

    /**
     * The name of the timezone
     */
    @field:Json(name = "name")
    val name: String,

    /**
     * True if the timezone use day light saving, false otherwise
     */
    @field:Json(name = "daylight_saving")
    val daylightSaving: Boolean,
)
