package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' CoroutineScope factory under an obfuscated name. */
object getCameraStateMessage {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
