/*
 * A mutable record that pairs an event id with its payload and a committed flag.
 */
package com.dormevan.pico.data.repository.internal.entity.picoEvent

import common.EventPayload

internal class PicoEventEntity(
    var id: String,
    var eventData: EventPayload,
    var committed: Boolean
)
