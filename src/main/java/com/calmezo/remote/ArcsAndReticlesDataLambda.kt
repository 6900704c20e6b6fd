package com.calmezo.remote

import kotlinx.coroutines.CoroutineScope

/** Emits a single event into the change events flow of [ArcsAndReticlesData]. */
internal val emitArcsAndReticlesChange: suspend CoroutineScope.() -> Unit = {
    ArcsAndReticlesData.arcDataReceivedFlow.emit(Unit)
}
