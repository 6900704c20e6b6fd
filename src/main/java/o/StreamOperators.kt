package o

internal class StreamOperators {

    /**
     * Stream that drops null values.
     */
    public class NonNullStream<T>(private val verifier: ValueStream<T>) : ValueStream<T> {
        override suspend fun collect(collector: ValueCollector<T>) {
            // Each collect call wraps only this collector, so upstream is collected afresh and
            // filtered per subscriber.
            verifier.collect(ValueCollectWrapper(collector))
        }
    }

    /**
     * Stream that runs [stopped] on each value before passing it on.
     */
    public class OnEachStream<T>(
        private val verifier: ValueStream<T>,
        private val stopped: ValueAction<T>
    ) :
        ValueStream<T> {
        override suspend fun collect(collector: ValueCollector<T>) {
            // [stopped] runs for every value, once per collecting call.
            verifier.collect(FlowCollectWrapper(collector, stopped))
        }
    }
}
