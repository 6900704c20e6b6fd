/*
 * Forwards each emitted value to the wrapped collector through ResolutionMerger.merge, using the
 * host and a context created once at construction.
 */
package app

internal class SuspendingCollector<T>(
    collector: Collector<in T>,
    private val host: Host
) : Collector<T> {
    private val context = ContextElements.newContext(host)
    private val action: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: T) {
        ResolutionMerger.merge(host, value, context, action)
    }
}
