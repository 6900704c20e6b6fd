package com.dormevan.pico.domain.uploader.internal.network.entities

import com.dormevan.pico.domain.entities.network.PicoNetworkEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A packet of events to be uploaded, serialized to JSON.
 *
 * @param delta the delta value sent with the packet
 * @param lastEventTimestamp the timestamp of the last event
 * @param events the events to be sent
 */
@JsonClass(generateAdapter = true)
internal data class PicoNetworkPacket(
    @Json(name = "delta") val delta: Int,
    @Json(name = "last_event_timestamp") val lastEventTimestamp: Double,
    @Json(name = "events") val events: List<PicoNetworkEvent>
)
