/*
 * Tracks the whole process's lifecycle as two state flows: started follows ON_START/ON_STOP and
 * resumed follows ON_RESUME/ON_PAUSE. Construction registers this object with
 * ProcessLifecycleOwner, and each event then reaches onStateChanged, which writes the private
 * mutable flows that callers read through read-only views. Null means no event has arrived yet.
 */
package com.dormevan.android.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.DispatcherProvider as CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class AppLifecycleObserverImpl(
    dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider.getInstance(),
) : AppLifecycleObserver,
    LifecycleEventObserver {
    private val startedState = MutableStateFlow<Boolean?>(null)
    override val started: StateFlow<Boolean?> = startedState.asStateFlow()

    private val resumedState = MutableStateFlow<Boolean?>(null)
    override val resumed: StateFlow<Boolean?> = resumedState.asStateFlow()
    /**
     * Read once during construction, while resumedState still holds null, so it takes the fallback
     * true.
     */
    var initiallyResumed = resumed.value ?: true
        private set

    init {
        // addObserver runs on the main dispatcher. On registration the lifecycle replays events up
        // to its current state, so the flows catch up.
        CoroutineScope(dispatcherProvider.mainDispatcher()).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@AppLifecycleObserverImpl)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Other events leave both flows unchanged.
        when (event) {
            Lifecycle.Event.ON_START -> startedState.value = true
            Lifecycle.Event.ON_RESUME -> resumedState.value = true
            Lifecycle.Event.ON_PAUSE -> resumedState.value = false
            Lifecycle.Event.ON_STOP -> startedState.value = false
            else -> {}
        }
    }
}
