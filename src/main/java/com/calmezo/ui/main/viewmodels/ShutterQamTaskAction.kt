/*
 * Offers a SessionState observer for the shutter view model and a static helper that refreshes
 * shutter presets once a session is ready.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.features.ExposureFeature
import o.SessionState
import o.ShutterQamTaskHandler
import androidx.lifecycle.Observer as ValueObserver

class ShutterQamTaskAction(
    private val model: ShutterQamViewModel
) {
    operator fun invoke(): ValueObserver<SessionState> {
        return createHandler()
    }

    fun createHandler(): ValueObserver<SessionState> {
        return ShutterQamTaskHandler(model) as ValueObserver<SessionState>
    }

    companion object {
        fun apply(model: ShutterQamViewModel, tasks: SessionState?) {
            // Both conditions must hold, so a null or non-ready state, or an unsupported exposure
            // feature, does nothing.
            if (tasks == SessionState.SESSION_READY && ExposureFeature.isSupported()) {
                model.updateShutterPresetValues()
            }
        }
    }
}
