package o

/**
 * The camera session's states: closed, open, configured and ready for capture, recording; and what the
 * current session holds back: the app review prompt and orientation changes.
 */
enum class SessionState {
    CLOSED,
    OPEN,
    SESSION_READY,
    RECORDING;

    companion object {
        private var reviewBlocked = false
        private var orientationLocked = false

        @JvmStatic
        fun isReviewBlocked(): Boolean = reviewBlocked

        @JvmStatic
        fun setReviewBlocked(blocked: Boolean) {
            reviewBlocked = blocked
        }

        @JvmStatic
        fun isOrientationLocked(): Boolean = orientationLocked

        @JvmStatic
        fun setOrientationLocked(locked: Boolean) {
            orientationLocked = locked
        }
    }
}
