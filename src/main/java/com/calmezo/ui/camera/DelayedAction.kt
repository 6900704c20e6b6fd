/*
 * Waits a fixed delay inside a coroutine, then calls the stored action once.
 */
package com.calmezo.ui.camera

import kotlinx.coroutines.CoroutineScope
import shared.Timing

/** Runs [action] once [delayMillis] milliseconds have passed. */
internal class DelayedAction(
    private val delayMillis: Long,
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timing.pause(delayMillis)
        // Runs only after the pause returns, on the same coroutine.
        action()
    }
}
