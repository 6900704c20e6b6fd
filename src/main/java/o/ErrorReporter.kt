package o

object ErrorReporter : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        report(p1)
    }

    fun report(e: Exception) {
        e.logError("")
        // When no listener is set, this call is skipped entirely.
        ProgressTracker.exceptionListener?.onException(e)
    }
}
