/*
 * Builds the JSON adapter for PicoInternalEventData on each call. A registry holding one default
 * factory produces the adapter, which is made null-tolerant and then wrapped in a delegating
 * adapter.
 */
package o

import com.dormevan.pico.data.repository.internal.entity.picoEvent.PicoInternalEventData

internal object DefaultEventSupplier : () -> JsonTypeAdapter<PicoInternalEventData> {

    override fun invoke(): JsonTypeAdapter<PicoInternalEventData> {
        val builder = JsonAdapterRegistry.Builder()
            .add(DefaultJsonAdapterFactory())
        var adapter: JsonTypeAdapter<PicoInternalEventData> = JsonAdapterRegistry(builder)
            .adapter(PicoInternalEventData::class.java, JsonUtils.NO_ANNOTATIONS, null)
        // Wrap the adapter so it tolerates null values, unless it already does.
        if (adapter !is NullSafeJsonTypeAdapter<*>) {
            adapter = NullSafeJsonTypeAdapter(adapter)
        }
        // Both constructor arguments are the same null-tolerant adapter.
        return DelegatingJsonTypeAdapter(adapter, adapter)
    }
}
