package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.CoroutineScope

internal class ElementFlowCollector(
    private val element: Source,
    private val flag: Signal<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any other exception propagates out of invoke unchanged and leaves the flag
            // untouched.
            element.await()
        } catch (e: GestureCancellationException) {
            // Only a cancelled gesture clears the flag; normal completion leaves it as is.
            BaseMediaChunkIterator.value(flag, false)
        }
    }
}
