/*
 * Turns any flow into a flow of render results for one target, wrapping each collector in
 * ChainedCollectorNamed.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorNamedWrapper(private val verifier: Flow<*>, private val e: RenderFunction.RenderTarget) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        verifier.collect(ChainedCollectorNamed<Any?>(collector, e))
    }
}
