/*
 * Holds two minimal Flow implementations that emit directly into the collector from collect. One
 * emits the items of an iterable and the other a single value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteVersionHolder {
    // Emits every element of the iterable, in order
    class IterableAction<T>(private val items: Iterable<T>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // A new iterator is taken on each collect, so every collector receives the items from
            // the start.
            val children = items.iterator()
            while (children.hasNext()) {
                collector.emit(children.next())
            }
        }
    }

    // Emits a single value
    class ValueAction<T>(private val value: T) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            collector.emit(value)
        }
    }
}
