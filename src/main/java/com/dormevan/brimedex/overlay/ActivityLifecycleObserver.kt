/*
 * Runs one caller-supplied action when the ON_START callback is invoked and the other when the
 * ON_DESTROY callback is invoked, calling getArrayClass on each and holding no other state.
 */
package com.dormevan.brimedex.overlay

import o.getByteArray
import o.logAppReviewFlow
import o.logCaptureRateChanged
import o.logInAppReviewAsked

class ActivityLifecycleObserver(
    val onStartAction: getByteArray<Unit>,
    val onDestroyAction: getByteArray<Unit>
) : logCaptureRateChanged {

    @logInAppReviewAsked(TypeReference = logAppReviewFlow.TypeReference.ON_DESTROY)
    fun onDestroy() {
        onDestroyAction.getArrayClass()
    }

    @logInAppReviewAsked(TypeReference = logAppReviewFlow.TypeReference.ON_START)
    fun onStart() {
        onStartAction.getArrayClass()
    }
}
