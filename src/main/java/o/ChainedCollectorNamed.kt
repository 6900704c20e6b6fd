/*
 * Forwards each value's render of a fixed target downstream, with no conversion of the result.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorNamed<T>(private val collector: FlowCollector<Any?>, private val e: RenderFunction.RenderTarget) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as RenderFunction).render(e))
    }
}
