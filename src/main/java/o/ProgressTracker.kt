package o

/** Holds the listener that ErrorReporter tells of each reported exception. */
object ProgressTracker {
    var exceptionListener: ExceptionListener? = null

    fun interface ExceptionListener {
        fun onException(e: Exception)
    }
}
