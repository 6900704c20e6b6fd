/*
 * Wraps a nullable-String function in two interfaces, so each object that implements both can be
 * matched by the function it holds rather than by its own identity.
 */
package com.calmezo.remote.features

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

// Observer that forwards each change to the wrapped function; equality follows that function.
internal class ConventionValue internal constructor(private val value: Function1<String?, Unit>) : getCurrentAdIndexInAdGroup<String>, willStartRecording {
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
        return value
    }

    override fun TargetApi(obj: String?) {
        value.invoke(obj)
    }

    override fun equals(other: Any?): Boolean {
        var b = false
        if (other is getCurrentAdIndexInAdGroup<*>) {
            b = if (other is willStartRecording) {
                // Objects must implement both interfaces to match, so two wrappers around the same
                // function f are equal.
                ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
            } else {
                false
            }
        }
        return b
    }

    override fun hashCode(): Int {
        // Hashing the same function keeps hashCode consistent with equals.
        return ForegroundServiceStartNotAllowedException().hashCode()
    }
}
