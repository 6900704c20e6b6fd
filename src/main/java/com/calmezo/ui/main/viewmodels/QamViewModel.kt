package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class QamViewModel {

    private suspend fun CoroutineScope.collectWhileStarted(owner: LifecycleOwner, model: QamViewModel) {
        // Suspends until the owner is destroyed; the block restarts on each STARTED and is
        // cancelled on STOP.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, startedBlock(model))
    }

    private fun startedBlock(model: QamViewModel): suspend CoroutineScope.() -> Unit = {
    }

}
