package app

/** Hands each uncaught exception on as a CrashEvent, with its thread and throwable. */
class CrashExceptionHandler(
    private val onCrash: (CrashEvent, Thread, Throwable) -> Unit,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        onCrash(CrashEvent(thread, error), thread, error)
    }
}
