/*
 * Turns any flow into a Boolean flow rendered against the option target, with the work happening
 * only when collect runs.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorFilterWrapper(private val verifier: Flow<*>, private val outer: PlaybackController) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        verifier.collect(ChainedCollectorFilter<Any?>(collector, outer))
    }
}
