/*
 * A domain event made of an id, a type string and EventParams data. When no id is given it
 * defaults to a random UUID string, so each event built by the companion factories gets a new one.
 */
package com.dormevan.pico.domain.entities

import java.util.UUID
import common.EventParams
import common.SessionInfo

/**
 * An event
 */
public data class PicoEvent(
    internal val id: String = UUID.randomUUID().toString(),
    val type: String,
    val data: EventParams
) {
    public companion object {
        public fun create(type: String, data: EventParams): PicoEvent {
            return PicoEvent(type = type, data = data)
        }

        /**
         * Subtype is always written, while session_start_id, crashed and duration go into the
         * params only when they are non-null.
         */
        public fun createSession(sessionInfo: SessionInfo): PicoEvent {
            val eventData = EventParams()

            with(sessionInfo) {
                eventData["subtype"] = subtype
                sessionStartId?.let { eventData["session_start_id"] = it }
                crashed?.let { eventData["crashed"] = it }
                duration?.let { eventData["duration"] = it }
            }

            return PicoEvent(type = SESSION_TYPE, data = eventData)
        }

        internal const val SESSION_TYPE = "Session"
    }
}
