package com.calmezo.viewmodel

/**
 * Unless the gimbal state is 3, cancels the gimbal help countdown and hides the gimbal help.
 */
internal fun GimbalViewModel.cancelGimbalCountdown() {
    if (state != 3) {
        // Skipped when gimbalCountDown is null.
        gimbalCountDown?.cancel(null)
        // Help is hidden even when no countdown existed.
        gimbalHelpLd.value = false
    }
}
