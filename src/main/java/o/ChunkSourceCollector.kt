/*
 * Works as a zero-argument callable: each call first passes the stored sizeFPS to the
 * mediaPipeline callback, then launches a ChunkSourceCoroutine in the given scope with the other
 * constructor values.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChunkSourceCollector(
    private val mediaPipeline: (Int) -> Unit,
    private val sizeFPS: Int,
    private val runBlockingScope: CoroutineScope,
    private val parentElement: getMandatorySystemGestureInsets,
    private val urls: List<onSpanRemoved>,
    private val sampleRate: setTextMetricsParamsCompat<Float, getMinWidthMinor>
) : () -> Unit {

    fun value() {
        // The callback returns before the coroutine is launched.
        mediaPipeline(sizeFPS)
        // Hands the remaining work to a coroutine in the given scope.
        runBlockingScope.launch(block = ChunkSourceCoroutine(parentElement, urls, sizeFPS, sampleRate, null))
    }

    override fun invoke() {
        value()
    }
}
