package o

import app.DispatcherProvider
import com.dormevan.oracle.models.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Watches the oracle's settings and calls onReceived each time an experiment segment arrives that the store has not seen. */
class ExperimentSegmentWatcher(
    private val segmentStore: SegmentStore,
    private val settingsFlow: Flow<Settings>,
    dispatcherProvider: DispatcherProvider,
    private val onReceived: () -> Unit
) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher())

    suspend fun watch() {
        settingsFlow.collect { settings ->
            val segments = settings.experiments
            if (segments.isNotEmpty() && segments != segmentStore.segments()) {
                segmentStore.save(segments)
                onReceived()
            }
        }
    }

    companion object {
        /** The watch as a block for scope.launch; continuation is the completion a caller may hand in (none here). */
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        fun WatchTask(watcher: ExperimentSegmentWatcher, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
            { watcher.watch() }
    }
}
