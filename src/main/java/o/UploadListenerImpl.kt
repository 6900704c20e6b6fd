/*
 * A coroutine context element holding a mutable enabled flag, found by its companion Key.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement as ContextElementBase
import kotlin.coroutines.CoroutineContext as ElementContext

class UploadListenerImpl : ContextElementBase(Companion) {
    @JvmField
    var enabled: Boolean = false

    companion object : ElementContext.Key<UploadListenerImpl>
}
