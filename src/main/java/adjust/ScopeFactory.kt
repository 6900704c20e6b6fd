package adjust

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Makes a coroutine scope that runs in the given context (kotlinx.coroutines' CoroutineScope()). */
object ScopeFactory {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
