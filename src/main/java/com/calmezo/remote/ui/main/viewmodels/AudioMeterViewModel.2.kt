package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class AudioMeterViewModel
{
    private suspend fun collectLevels()
    {}

    // The launching coroutine stays suspended inside repeatOnLifecycle until the owner is
    // destroyed.
    private class StartedCollector(private val lifecycleOwner: LifecycleOwner, private val model: AudioMeterViewModel)
    {
        // Runs the inner block each time the owner reaches STARTED and cancels it when it drops below
        val block: suspend CoroutineScope.() -> Unit = {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs again after every restart, so it must cope with cancellation of the
                // previous run.
                model.collectLevels()
            }
        }
    }
}
