/*
 * Runs a single callback at most once through a Runnable meant for the executor, then marks the
 * queue done and flushes any queued callbacks. One lock guards the done flag, the pending flag,
 * the count and the callback list.
 */
package o

import java.util.concurrent.Executor

class CallbackQueue(private val executor: Executor, private val callback: () -> Unit) {

    private var done: Boolean = false
    private val lock: Any = Any()
    private var count: Int = 0
    private var pending: Boolean = false
    private val callbacks: MutableList<() -> Unit> = ArrayList()

    /**
     * Under the lock, clears pending and, if nothing has marked the queue done yet, runs the
     * callback and then markDone, so the callback cannot run twice.
     */
    private val runnable: Runnable = Runnable {
        synchronized(this.lock) {
            this.pending = false
            val c: Int = this.count
            if (!this.done) {
                this.callback()
                markDone()
            }
        }
    }

    val isDone: Boolean
        get() {
            return synchronized(this.lock) {
                this.done
            }
        }

    /**
     * Queued callbacks run while the lock is held, then the list is emptied so none runs again.
     */
    fun markDone() {
        synchronized(this.lock) {
            this.done = true
            for (pendingCallback in this.callbacks) {
                pendingCallback()
            }
            this.callbacks.clear()
        }
    }


}
