package com.calmezo.remote.ui.main

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

/**
 * Forwards every received value to [released] and compares equal to any adapter
 * wrapping the same function.
 */
internal class CameraSurfaceCallback(
    private val released: Function1<Any?, *>,
) : getCurrentAdIndexInAdGroup<Any?>,
    willStartRecording {
    /**
     * Returns the wrapped function itself, which both equality and hashing compare.
     */
    override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> = released

    override fun TargetApi(p1: Any?) {
        released(p1)
    }

    /**
     * Equal only to objects implementing both interfaces whose wrapped function compares equal.
     */
    override fun equals(other: Any?): Boolean = other is getCurrentAdIndexInAdGroup<*> &&
        other is willStartRecording &&
        ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()

    /**
     * Hashes the same function equals compares, so equal adapters share a hash.
     */
    override fun hashCode(): Int = ForegroundServiceStartNotAllowedException().hashCode()
}
