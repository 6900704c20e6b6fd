package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class ValueSource(
    private val scope: CoroutineScope,
    private val valueFlow: checkAttributionI<Float>,
    private val valueUpdates: MutableStateFlow<Float>,
    private val lowerFlow: MutableStateFlow<Float>,
    private val upperFlow: MutableStateFlow<Float>,
) {
    interface Listener {
        fun onChanged(value: Float)
    }

    private val listeners = mutableListOf<Listener>()

    private var _lower = 0f
    private var _upper = 0f

    // Hands the current value to every listener, then re-emits the current state value
    // on the update flow from a coroutine started in the scope.
    protected fun notifyListeners() {
        // Listeners run while this object's lock is held, so a slow listener delays every other
        // caller locking on the instance.
        synchronized(this@ValueSource) {
            // The value is re-read for each listener.
            listeners.forEach { it.onChanged(valueFlow.SuppressLint().toFloat()) }
            // launch may run the emit after the lock is released.
            scope.launch {
                valueUpdates.TargetApi(valueState().SuppressLint())
            }
        }
    }
}
