/*
 * Suspending thunk sending the packet through the adapter's service; ResultCatching turns its
 * exceptions into a Failure.
 */
package o

import com.dormevan.pico.domain.uploader.internal.network.entities.PicoNetworkPacket

class ValueSuspendLambda(private val adapter: PicoNetworkAdapter, private val packet: PicoNetworkPacket) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return adapter.service.sendPacket(packet)
    }
}
