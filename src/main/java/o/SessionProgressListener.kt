/*
 * On each progress callback, reads the shared ProgressSource fraction and stores one minus it in
 * the controller.
 */
package o

class SessionProgressListener internal constructor(
    private val processed: ProgressController,
) : ProgressNotifier.Listener {

    override fun onProgress(f: Float) {
        val currentProgress = ProgressSource.fraction
        // Progress is stored inverted
        val targetProgress = 1.0f - currentProgress

        ProgressController.setProgress(processed, targetProgress)
    }
}
