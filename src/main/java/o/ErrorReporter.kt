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

    /** Hands a message with its level, keys and cause to the given reporter. */
    fun report(factory: Reporter, keys: List<String>, level: LogEvent.Level, message: String, throwable: Throwable?) {
        factory.report("$level ${keys.joinToString(" ")} $message" + if (throwable != null) ": $throwable" else "")
    }
}
