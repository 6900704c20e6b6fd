/*
 * Forwards each value's render of the controller's option target downstream as a Boolean.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorFilter<T>(private val collector: FlowCollector<Boolean>, private val outer: PlaybackController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a RenderFunction throws ClassCastException.
        collector.emit((value as RenderFunction).render(PlaybackController.optionTarget(outer)) ?: false)
    }
}
