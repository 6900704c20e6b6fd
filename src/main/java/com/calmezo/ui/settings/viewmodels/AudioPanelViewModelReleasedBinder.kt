/*
 * Wraps a one-argument callback so it can be used as a listener: TargetApi passes each value to
 * it, and equality and hashing go by the wrapped function.
 */
package com.calmezo.ui.settings.viewmodels

import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

internal class AudioPanelViewModelReleasedBinder(private val callback: Function1<Any?, Unit>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {
    public override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return callback
    }

    public override fun TargetApi(value: Any?) {
        callback.invoke(value)
    }

    public override fun equals(other: kotlin.Any?): Boolean {
        // Equal only to objects that implement both interfaces and whose wrapped functions
        // clearConnections.ServiceStartNotAllowedException reports as matching.
        return if (other !is getCurrentAdIndexInAdGroup<*>) {
            false
        } else {
            if (other !is willStartRecording) {
                false
            } else {
                clearConnections.ServiceStartNotAllowedException(ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
            }
        }
    }

    /**
     * Hashes the wrapped callback, so two wrappers of one callback share a hash code.
     */
    public override fun hashCode(): Int {
        return ForegroundServiceStartNotAllowedException().hashCode()
    }
}
