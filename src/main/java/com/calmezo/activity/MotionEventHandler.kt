package com.calmezo.activity

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so one shared instance can serve every caller.
 */
internal object MotionEventHandler : Lambda<Unit>(1), (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        ignoreEvent(event)
    }

    fun ignoreEvent(event: MotionEvent) {
        // Consumes the event without acting on it.
    }
}
