/*
 * Receives each emitted value, casts it to EventHub.Event and refreshes the settings items, then
 * returns VoidResult.INSTANCE without suspending.
 */
package o

import com.calmezo.settings.AppSettings

/**
 * Collects [EventHub.Event]s and refreshes every setting item while the hub is active.
 */
internal object UnitFunction : ValueCollector {

    override fun emit(value: Any?, completion: CoroutineContinuation<*>): Any? =
        onEvent(value as EventHub.Event, completion as CoroutineContinuation<in VoidResult>)

    fun onEvent(event: EventHub.Event, completion: CoroutineContinuation<in VoidResult>): Any? {
        // The event itself is not read; only the hub's active state decides whether items refresh.
        if (EventHub.isActive()) {
            val settings = AppSettings.settingItems()
            settings.forEach {
                it.refresh()
            }
        }
        return VoidResult.INSTANCE
    }
}
