/*
 * Installs a process-wide uncaught-exception handler that publishes each crash as a CrashEvent on
 * a shared flow, then passes it to the previously installed handler. It also holds an enabled flag
 * as a state flow; a second instance would chain onto the first one's handler.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.V8ValueWeakSet

class CrashInterceptor @V8ValueWeakSet constructor(private val scope: CoroutineScope) {
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and events
     * sent with no collector are lost.
     */
    private val crashEventsFlow = MutableSharedFlow<CrashEvent>()

    val crashEvents: SharedFlow<CrashEvent> = crashEventsFlow.asSharedFlow()

    private val enabledFlow = MutableStateFlow(true)

    val enabledState: StateFlow<Boolean> = enabledFlow.asStateFlow()

    init {
        // Replaces the default handler; each uncaught exception is handled in a coroutine on [scope],
        // which also receives the previously installed handler.
        val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashExceptionHandler { event: CrashEvent, thread: Thread, e: Throwable ->
            scope.launch {
                crashEventsFlow.emit(event)
                // This runs only after emit returns, so a slow collector delays the previous
                // handler.
                previousHandler?.uncaughtException(thread, e)
            }
        })
    }

    var isEnabled: Boolean
        get() {
            return enabledState.value
        }
        set(flag) {
            // The update is asynchronous, so reading isEnabled right after setting it can still
            // return the old value.
            scope.launch {
                enabledFlow.emit(flag)
            }
        }

    companion object
}
