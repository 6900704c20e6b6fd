package o

import kotlinx.coroutines.delay

internal suspend fun CameraFragment.finishAfterDelay() {
    // Wait 2s before closing the task.
    delay(2000)
    // If the coroutine is cancelled during the delay, this never runs.
    requireActivity().finishAndRemoveTask()
}
