package o

/** What the current session holds back: the app review prompt and orientation changes. */
object SessionState {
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
