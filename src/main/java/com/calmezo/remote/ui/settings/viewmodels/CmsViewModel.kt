package com.calmezo.remote.ui.settings.viewmodels

import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.onCameraSurfacesReleased
import o.raceVoid
import o.willStartRecording

class CmsViewModel {
    // Wraps a function so it can be passed where the observer interface is expected.
    private class FunctionObserver(private val function: onCameraSurfacesReleased<Any?>) : getCurrentAdIndexInAdGroup, willStartRecording {
        override fun ForegroundServiceStartNotAllowedException(): raceVoid<*> {
            return this.function
        }

        /**
         * Forwards each value to the wrapped function.
         */
        override fun TargetApi(value: Any?) {
            this.function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            // Only objects implementing both interfaces can match, so equality rests on the
            // wrapped functions, not on the wrapper instances.
            if (other is getCurrentAdIndexInAdGroup<*> && other is willStartRecording) {
                return clearConnections.ServiceStartNotAllowedException(ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
            }
            return false
        }

        /**
         * Hashes the wrapped function so that wrappers which compare equal also hash alike.
         */
        override fun hashCode(): Int {
            return ForegroundServiceStartNotAllowedException().hashCode()
        }
    }
}
