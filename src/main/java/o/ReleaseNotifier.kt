/*
 * Wraps a Preparable and a callback as a no-argument function that prepares it, then passes the
 * stored flags to the callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReleaseNotifier(private val index: Preparable, private val released: (Int) -> Unit, private val flags: Int) : Lambda<Any>(0), Function0<Any> {
    fun prepareAndNotify() {
        // If prepare throws, the callback is never called with the flags.
        index.prepare()
        this.released(this.flags)
    }

    override fun invoke(): Any {
        prepareAndNotify()

        // Returns Unit so the call fits the Any-returning Function0 signature.
        return Unit
    }
}
