package o

import kotlin.coroutines.Continuation

// Closes the monitor's active handle whenever a value is emitted.
internal class KeyedInvoker<T>(private val value: RemoteFeatureMonitor) : ValueCollector {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Continuation<*>): Any? =
        call(p1 as Unit, p2 as Continuation<in Unit>)

    fun call(unit: Unit, settings: Continuation<in Unit>): Any? {
        // The emitted value is ignored. When the monitor has no active handle, nothing is closed.
        RemoteFeatureMonitor.activeHandle(value)?.close()
        return Unit
    }

}
