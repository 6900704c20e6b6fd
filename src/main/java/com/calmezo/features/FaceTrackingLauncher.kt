/*
 * Launches a coroutine in the supplied scope to collect camera session updates.
 */
package com.calmezo.features

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FaceTrackingLauncher(private val scope: CoroutineScope) {
    fun start() {
        // Returns at once; the job runs until cancelled or an exception.
        scope.launch { FaceTrackingCollectContinuation()(this) }
    }
}
