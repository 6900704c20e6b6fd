package o

/**
 * Passes only non-null values on to [version].
 */
class ValueCollectWrapper<T>(private val version: ValueCollector<T>) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // Null values are dropped here and never reach [version].
        if (value != null) {
            version.emit(value)
        }
    }
}
