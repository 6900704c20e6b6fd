/*
 * Lets a one-argument function serve where both callback interfaces are required: each delivered
 * value goes straight to the function, and the function is exposed so equals and hashCode can work
 * from it.
 */
package com.calmezo.remote.ui.settings.viewmodels

import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

// Adapts a function to the callback interface; equality follows the wrapped function.
internal class AudioPanelObserverAdapter(private val released: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return released
    }

    override fun TargetApi(obj: Any?) {
        released.invoke(obj)
    }

    override fun equals(other: Any?): Boolean {
        // Both interface checks are needed because the other object is cast to willStartRecording
        // below.
        if (other !is getCurrentAdIndexInAdGroup<*> || other !is willStartRecording) {
            return false
        }
        val own = ForegroundServiceStartNotAllowedException()
        val others = (other as willStartRecording).ForegroundServiceStartNotAllowedException()
        return clearConnections.ServiceStartNotAllowedException(own, others)
    }

    override fun hashCode(): Int {
        // Hashes the same wrapped function that equals compares.
        return ForegroundServiceStartNotAllowedException().hashCode()
    }
}
