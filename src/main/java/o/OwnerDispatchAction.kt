/*
 * Wraps a host as a no-argument callback that passes it to LibraryFilterHost.notifyOwner on each
 * call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class OwnerDispatchAction(
    private val owner: LibraryFilterHost,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        LibraryFilterHost.notifyOwner(owner)
    }
}
