package com.calmezo.activity

import android.view.MotionEvent

/**
 * Stateless singleton, so one shared instance can serve every caller.
 */
internal object RemoteActivityTouchListener : (MotionEvent) -> Unit {
    // Touch events are accepted but not handled.
    override fun invoke(event: MotionEvent) {}
}
