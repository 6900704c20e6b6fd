package com.dormevan.ramen

import kotlinx.coroutines.delay
import o.`CommunicationMessageOuterClass$CommunicationMessage$MessageType$1` as MessageType
import o.`FPEventOuterClass$FPEvent$EventType$1` as EventType

// When the first check yields TypeReference, waits 5 seconds and checks once more.
internal suspend fun awaitTypeReference(
    eventType: EventType
) {
    val result = eventType.containsTypeVariable()
    if (result is MessageType.TypeReference) {
        // Cancellation during this delay throws, so the second check is skipped.
        delay(5000L)
        // Its result is discarded.
        eventType.containsTypeVariable()
    }
}
