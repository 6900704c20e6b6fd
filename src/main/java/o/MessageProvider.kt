package o

/**
 * Returns the result of shouldDumpInternalState.SuppressLint() without changing it.
 */
internal object MessageProvider : Function0<`HandlerWrapper$Message`> {
    override fun invoke(): `HandlerWrapper$Message` {
        return shouldDumpInternalState.SuppressLint()
    }
}
