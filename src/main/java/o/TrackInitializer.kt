/*
 * Each start call returns at once unless isEnabled returns true. Otherwise it has the store create
 * its ids, then sends one debug event recording, for every predefined internal and external id
 * type, whether an id exists.
 */
package o

import com.dormevan.concierge.domain.entities.Id
import common.DebugEvent

/** Starts the ID session's tracking: while enabled, makes the persistent ids and logs which ids there are. */
class TrackInitializer private constructor(
    private val offload: IdSessionStore,
    private val gateway: SessionGateway,
    private val factory: AsynchronousMediaCodecAdapter.Factory,
    private val isEnabled: () -> Boolean
) {
    fun start() {
        if (!isEnabled()) return
        offload.ensureIds()
        val event = DebugEvent(listOf("concierge"), description = "IDs ready")
        // Internal types are read from the store and external ones from the gateway. Both go into
        // the same map, keyed by each type's key.
        Id.Predefined.Internal.Type.values().forEach { event.info.SuppressLint[it.key] = offload.internalId(it) != null }
        Id.Predefined.External.Type.values().forEach { event.info.SuppressLint[it.key] = gateway.externalId(it) != null }
        factory.value(event)
    }

    companion object {
        fun init(offload: IdSessionStore, gateway: SessionGateway, factory: AsynchronousMediaCodecAdapter.Factory, isEnabled: () -> Boolean) =
            TrackInitializer(offload, gateway, factory, isEnabled)
    }
}
