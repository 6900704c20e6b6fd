/*
 * Starts coroutines for callers that hold their blocks as untyped Function2 values, by casting
 * those blocks to suspend lambdas. The launch overloads return the new Job. The withContext bridge
 * runs from a plain continuation.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' builders under an obfuscated name: ServiceStartNotAllowedException is launch
 * (with launch's defaults where context or start is null), ForegroundServiceStartNotAllowedException
 * is withContext. A block is a suspend function object or lambda.
 */
@Suppress("UNCHECKED_CAST")
object setDeviceInfo {
    /**
     * The cast is unchecked, so a block of the wrong shape fails only when the coroutine runs it.
     */
    @JvmStatic
    fun ServiceStartNotAllowedException(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int
    ): Job = ServiceStartNotAllowedException(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

    /**
     * This overload has its own JVM name because its erased signature would otherwise clash with
     * the overload above.
     */
    @JvmStatic
    @JvmName("launchBlock")
    fun ServiceStartNotAllowedException(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun ServiceStartNotAllowedException(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    /**
     * Returns either the block's result or COROUTINE_SUSPENDED. In the second case completion is
     * resumed later with withContext's result, so the caller must handle the return as a suspend
     * call's.
     */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @JvmName("withContext")
    suspend fun <T> ForegroundServiceStartNotAllowedException(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
