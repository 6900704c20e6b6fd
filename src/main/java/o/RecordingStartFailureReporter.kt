package o

/**
 * Where a failed recording start is reported: one instance holds the listener (the camera
 * fragment, which then shows its support dialog).
 */
class RecordingStartFailureReporter private constructor() {

    /** Hears of a recording that failed to start. */
    fun interface ForegroundServiceStartNotAllowedException {
        fun ServiceStartNotAllowedException()
    }

    private var listener: ForegroundServiceStartNotAllowedException? = null

    /** Sets the listener; a later call replaces it. */
    fun value(listener: ForegroundServiceStartNotAllowedException?) {
        this.listener = listener
    }

    companion object TargetApi {
        private val instance = RecordingStartFailureReporter()

        @JvmStatic
        fun ForegroundServiceStartNotAllowedException(): RecordingStartFailureReporter = instance
    }
}
