package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hands each received value to the handler in a new coroutine launched in the given scope.
class KeyRequestCallback(
    private val scope: CoroutineScope,
    private val handler: KeyRequestHandler
) : (Boolean) -> Unit {
    override fun invoke(live: Boolean) {
        // Does not wait for the handler, so successive handle calls may overlap or finish out of
        // order.
        scope.launch { handler.handle(live) }
    }
}
