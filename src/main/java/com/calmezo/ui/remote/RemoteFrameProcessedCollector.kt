package com.calmezo.ui.remote

import kotlinx.coroutines.CoroutineScope

// Emits a signal on the view model's flow that a remote frame has been processed
internal class RemoteFrameProcessedCollector(private val model: RemoteFragmentViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unit carries no data; each emission by itself signals one processed frame.
        model._remoteFrameProcessedFlow.emit(Unit)
    }
}
