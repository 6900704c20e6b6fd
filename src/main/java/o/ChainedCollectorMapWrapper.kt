/*
 * Turns any flow into a nullable-String flow by collecting it through ChainedCollectorMap on each
 * collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorMapWrapper(private val verifier: Flow<*>, private val outer: PlaybackController) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        verifier.collect(ChainedCollectorMap<Any?>(collector, outer))
    }
}
