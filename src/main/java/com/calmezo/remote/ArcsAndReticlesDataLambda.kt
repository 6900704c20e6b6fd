package com.calmezo.remote

import kotlinx.coroutines.CoroutineScope
import o.keyFor

/** Emits a single event into the change events flow of [ArcsAndReticlesData]. */
internal val emitArcsAndReticlesChange: suspend CoroutineScope.() -> Unit = {
    ArcsAndReticlesData.arcDataReceivedFlow.emit(keyFor)
}
