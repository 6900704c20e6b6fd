package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with [model] each time the lifecycle of [owner] reaches STARTED,
 * cancelling it again when the lifecycle drops below that state.
 */
internal class SpecializedTypeReferenceCollector(
    private val owner: LifecycleOwner,
    private val model: RemoteControlFragmentViewModel,
    private val block: suspend CoroutineScope.(RemoteControlFragmentViewModel) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the owner's lifecycle is destroyed, so this occupies its caller's coroutine
     * that long.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each STARTED period starts block afresh in a new child scope.
            block(model)
        }
    }
}
