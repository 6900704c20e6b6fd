package com.calmezo.ui.camera

import kotlinx.coroutines.CoroutineScope
import o.ClippingMediaPeriod
import o.ColorTransforms
import shared.Timing

/**
 * Keeps focus assist on while [ClippingMediaPeriod.isBusy] holds or [pending] is set,
 * checking again every 500 ms, and then switches it off.
 */
internal class DeactivateFocusAssistJob(
    private val pending: ColorTransforms.BooleanHolder,
    private val viewModel: CameraFragmentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (ClippingMediaPeriod.isBusy() || pending.flag) {
            // Clearing before the pause means a set flag buys one more 500 ms check; setting it
            // again extends the wait.
            pending.flag = false
            Timing.pause(500L)
        }
        viewModel.setFocusAssistActive(false)
        // Cleared only after switching off, once the loop has ended.
        viewModel.deactivateFocusAssistJob = null
    }
}
