package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines' launch (with its defaults where context or start is null) under another obfuscated name: o.setDeviceInfo's. */
object hasTintRange {
    @JvmStatic
    fun containsTypeVariable(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        setDeviceInfo.ServiceStartNotAllowedException(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launchBlock")
    fun containsTypeVariable(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        setDeviceInfo.ServiceStartNotAllowedException(scope, context, start, block, mask)
}
