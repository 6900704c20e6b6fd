/*
 * Turns any flow into a Boolean flow rendered against the flag target, through ChainedCollector on
 * each collect.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorWrapper(private val verifier: Flow<*>, private val outer: PlaybackController) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        verifier.collect(ChainedCollector<Any?>(collector, outer))
    }
}
