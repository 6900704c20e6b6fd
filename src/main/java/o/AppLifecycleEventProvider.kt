/*
 * Turns the lifecycle observer's Boolean flow into a flow of lifecycle events by wrapping it in
 * LifecycleEventFlow once, at construction, and exposing the result as events.
 */
package o

import com.dormevan.android.core.lifecycle.AppLifecycleObserver

class AppLifecycleEventProvider(observer: AppLifecycleObserver) : LifecycleEventProvider {

    @JvmField
    val events: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<LifecycleEventProvider.Event>

    init {
        val verifier: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Boolean> = observer.value()
        events = LifecycleEventFlow(verifier as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>)
    }
}
