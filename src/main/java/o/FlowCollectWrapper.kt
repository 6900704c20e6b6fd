package o

/**
 * Runs [stopped] on each value, then passes the value on to [version].
 */
class FlowCollectWrapper<T>(
    private val version: ValueCollector<T>,
    private val stopped: ValueAction<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // The action runs first; if it throws, the value is never passed on.
        stopped(value)
        version.emit(value)
    }
}
