/*
 * Adapts device events into DefaultPico.trackEvent calls and bases the listener's identity on that
 * target method and instance.
 */
package o

import com.dormevan.pico.domain.entities.PicoEvent
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PicoEventForwarder(
    private val provider: DefaultPico
) : DeviceProvider.EventListener, FunctionAdapter {
    override fun onEvent(event: PicoEvent) {
        provider.trackEvent(event)
    }

    /**
     * Equality ignores the concrete class: any listener that is also a FunctionAdapter matches
     * when its delegate equals a trackEvent reference bound to this provider, so two forwarders
     * for the same DefaultPico compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DeviceProvider.EventListener || other !is FunctionAdapter) {
            return false
        }
        return FunctionReferenceImpl(
            1,
            provider,
            DefaultPico::class.java,
            "trackEvent",
            "trackEvent(Lcom/dormevan/pico/domain/entities/PicoEvent;)V",
            0
        ) == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * Hashes the same bound reference that equals compares, so equal forwarders also hash alike.
     */
    override fun hashCode(): Int {
        return FunctionReferenceImpl(
            1,
            provider,
            DefaultPico::class.java,
            "trackEvent",
            "trackEvent(Lcom/dormevan/pico/domain/entities/PicoEvent;)V",
            0
        ).hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> =
        FunctionReferenceImpl(
            1,
            provider,
            DefaultPico::class.java,
            "trackEvent",
            "trackEvent(Lcom/dormevan/pico/domain/entities/PicoEvent;)V",
            0
        )
}
