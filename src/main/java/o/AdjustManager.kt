/*
 * Keeps one controller chosen from AdjustToggle: DefaultAdjust when disabled, ToggledAdjust when
 * enabled, replaced on each later value of enabledFlow. start and stop set the running flag and
 * forward to the current controller. Swaps, start and stop all hold one mutex and run controller
 * calls on the injected dispatcher, so they never interleave. Statuses passed to onStatus are
 * republished on statuses.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AdjustManager @Inject constructor(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : o.Callbacks {
    /**
     * Written only under the mutex; a swap reads it to decide whether to stop the old controller
     * and start the new one.
     */
    private var running: Boolean = false
    private var controller: adjust =
        if (!AdjustToggle.isEnabled()) DefaultAdjust(this) else ToggledAdjust(this)
    private val mutex = Mutex()
    /**
     * Has no replay or buffer, so emit waits for current collectors, and a status emitted while
     * nothing collects is dropped.
     */
    private val mutableStatuses = MutableSharedFlow<Int>()
    val statuses: SharedFlow<Int> = mutableStatuses.asSharedFlow()

    init {
        var skipFirst = true
        scope.launch {
            AdjustToggle.enabledFlow().collect { enabled ->
                // The constructor already picked the controller for the first value.
                if (skipFirst) {
                    skipFirst = false
                    return@collect
                }
                mutex.withLock {
                    val wasRunning = running
                    withContext(dispatcher) {
                        if (wasRunning) controller.stop()
                        controller = if (!enabled) {
                            DefaultAdjust(this@AdjustManager)
                        } else {
                            ToggledAdjust(this@AdjustManager)
                        }
                        // For example, if the toggle turns on while running, the old DefaultAdjust
                        // is stopped and a new ToggledAdjust is created and started.
                        if (wasRunning) controller.start()
                    }
                }
            }
        }
    }

    suspend fun start() {
        mutex.withLock {
            running = true
            withContext(dispatcher) {
                controller.start()
            }
        }
    }

    suspend fun stop() {
        mutex.withLock {
            running = false
            withContext(dispatcher) {
                controller.stop()
            }
        }
    }

    override fun onStatus(status: Int) {
        scope.launch(dispatcher) {
            mutableStatuses.emit(status)
        }
    }

    fun send(code: Int) {
        controller.send(code)
    }
}
