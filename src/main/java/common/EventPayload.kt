package common

/**
 * The event data of a stored pico event
 * (`com.dormevan.pico.data.repository.internal.entity.picoEvent.PicoEventEntity.eventData`). The
 * files only name it.
 */
class EventPayload
