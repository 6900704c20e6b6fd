package o

/** Counts the camera sessions made since the app started. */
object SessionTracker {
    @Volatile
    var sessionsCreated = 0
        private set

    @JvmStatic
    fun onSessionCreated() {
        sessionsCreated++
    }
}
