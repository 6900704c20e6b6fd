package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** kotlinx.coroutines' CoroutineScope factory and isActive check (CoroutineScopeKt) under an obfuscated name. */
object getCameraStateMessage {
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun SuppressLint(scope: CoroutineScope): Boolean = scope.isActive
}
