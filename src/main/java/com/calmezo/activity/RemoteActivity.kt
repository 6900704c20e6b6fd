package com.calmezo.activity

import o.getCurrentAdIndexInAdGroup
import o.onCameraSurfacesReleased
import o.raceVoid
import o.willStartRecording

interface RemoteActivity {

    /** Wraps a function as a callback; equality and hash code follow the wrapped function. */
    class CallbackAdapter(private val function: onCameraSurfacesReleased<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {
        override fun ForegroundServiceStartNotAllowedException(): raceVoid<*> = function
        /**
         * Equal only to objects implementing both interfaces whose accessor returns an equal
         * function, and never to null.
         */
        override fun equals(other: Any?) = when (other) {
            is getCurrentAdIndexInAdGroup<*> -> other is willStartRecording && ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
            else -> false
        }
        /**
         * Hashes the same value that equals compares, so equal adapters always share a hash code.
         */
        override fun hashCode() = ForegroundServiceStartNotAllowedException().hashCode()
        override fun TargetApi(o1: Any?) {
            function.invoke(o1)
        }
    }
}
