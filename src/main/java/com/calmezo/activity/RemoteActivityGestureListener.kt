/*
 * Forwards each MotionEvent unchanged to the GestureDetectorModel it was built with, by calling
 * onEvent.
 */
package com.calmezo.activity

import android.view.MotionEvent
import com.calmezo.layout.viewmodels.GestureDetectorModel

internal class RemoteActivityGestureListener(private val model: GestureDetectorModel) :
        (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        model.onEvent(event)
    }
}
