/*
 * Forwards each value's render of the controller's flag target downstream as a Boolean.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChainedCollector<T>(private val collector: FlowCollector<Boolean>, private val outer: PlaybackController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null render result becomes false.
        collector.emit((value as RenderFunction).render(PlaybackController.flagTarget(outer)) ?: false)
    }
}
