/*
 * Carries an event's id, type and raw value map, and turns them into a domain PicoEvent whose map
 * is converted to EventParams.
 */
package com.dormevan.pico.data.repository.internal.entity.picoEvent

import com.dormevan.pico.domain.entities.PicoEvent
import common.EventParamsConverter

internal data class PicoEventData(
    val id: String,
    val type: String,
    val data: Map<String, Any>
) {
    fun toDomain() = PicoEvent(
        id = id,
        type = type,
        data = EventParamsConverter.fromMap(data)
    )
}
