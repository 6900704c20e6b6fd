/*
 * Emits true into the caller-supplied Boolean ValueFlow and does nothing else.
 */
package com.calmezo.ui.remote

import core.ValueFlow

suspend fun emitResetCameraSettings(flow: ValueFlow<Boolean>) {
    flow.emit(true)
}
