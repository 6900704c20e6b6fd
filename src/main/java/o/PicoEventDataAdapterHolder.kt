/*
 * Holds the event-data JSON adapter, which DefaultEventSupplier builds only on first access.
 */
package o

import com.dormevan.pico.data.repository.internal.entity.picoEvent.PicoInternalEventData

class PicoEventDataAdapterHolder {
    @JvmField
    val adapter: Lazy<JsonTypeAdapter<PicoInternalEventData>> = lazy(DefaultEventSupplier)
}
