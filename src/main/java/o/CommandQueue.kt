/*
 * Holds suspending callers back while active is false: enqueue returns at once when active, and
 * otherwise parks the caller's continuation in pendingCommands, from which a cancelled caller
 * removes itself. In this class, active and pendingCommands are read and written only under lock.
 */
package o

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

class CommandQueue {

    @JvmField var active = true

    @JvmField var pendingCommands: MutableList<Continuation<Unit>> = mutableListOf()
    @JvmField var completedCommands: MutableList<Continuation<Unit>> = mutableListOf()
    @JvmField val lock = Any()

    fun checkActive(): Boolean {
        synchronized(lock) {
            return active
        }
    }

    // Returns at once while active; otherwise parks the continuation in pendingCommands.
    public suspend fun enqueue() {
        // Fast path without suspending; active is tested again under the lock below because it can
        // change between the two reads.
        if (checkActive()) return

        // On cancellation, drops this continuation from pendingCommands under lock; the throwable
        // is ignored.
        class RemoveCommandHandler(private val command: CancellableContinuation<Unit>) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
            override fun invoke(it: Throwable?) {
                removeCommand(it)
            }

            fun removeCommand(t: Throwable?) {
                synchronized(lock) {
                    pendingCommands.remove(command)
                }
            }
        }

        return suspendCancellableCoroutine { command: CancellableContinuation<Unit> ->
            val parked = synchronized(lock) {
                if (active) false else { pendingCommands.add(command); true }
            }
            if (!parked) {
                command.resume(Unit)
                return@suspendCancellableCoroutine
            }
            command.invokeOnCancellation(RemoveCommandHandler(command))
        }
    }
}
