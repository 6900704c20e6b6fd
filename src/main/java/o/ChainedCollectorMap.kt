/*
 * Forwards each value's render of the controller's text target downstream unchanged, so null
 * results pass through as null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ChainedCollectorMap<T>(private val collector: FlowCollector<String?>, private val outer: PlaybackController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as RenderFunction).render(PlaybackController.textTarget(outer)))
    }
}
