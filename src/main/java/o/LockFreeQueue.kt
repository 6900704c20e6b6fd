package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Each operation rereads the current core and retries until that core gives a final answer. Frozen
 * cores are swapped through a CAS on _cur.
 */
open class LockFreeQueue<E> {

    companion object {
        @JvmField
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue::class.java,
                Any::class.java,
                "_cur"
            ) as AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any>
    }

    @JvmField
    @Volatile
    private var _cur: Any

    init {
        this._cur = LockFreeQueueCore<E?>(8, false)
    }

    /**
     * The difference is masked to 30 bits, so a wrapped tail still counts right. Tail 5 and head 3
     * give 2, and tail 1 with head 0x3fffffff also gives 2.
     */
    fun size(): Int {
        val state = LockFreeQueueCore.stateUpdater.get(_cur as LockFreeQueueCore<*>)
        // The state word keeps the tail index in bits 30-59 and the head index in the low 30 bits
        return (((state and 0xfffffffc0000000L) shr 30).toInt() - (0x3fffffffL and state).toInt()) and 0x3fffffff
    }

    fun close() {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E?>
            if (cur.close()) {
                return
            }
            // Move on to a copy of the frozen core, unless another thread already did
            curUpdater.compareAndSet(this, cur, (cur.nextCopy(cur.freeze())))
        }
    }

    fun add(element: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E?>
            // 0: added, 1: core is frozen and must be replaced, 2: rejected
            when (cur.add(element)) {
                0 -> return true
                1 -> {
                    curUpdater.compareAndSet(
                        this,
                        cur,
                        (cur.nextCopy(cur.freeze()))
                    )
                }

                2 -> return false
            }
        }
    }

    fun poll(): E? {
        while (true) {
            val cur = _cur as LockFreeQueueCore<E?>
            val result = cur.poll()
            if (result !== LockFreeQueueCore.FROZEN) {
                return result as E?
            }
            // FROZEN means this core is being replaced. A failed CAS means another thread already
            // installed the next core.
            curUpdater.compareAndSet(this, cur, (cur.nextCopy(cur.freeze())))
        }
    }
}
