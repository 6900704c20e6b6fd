/*
 * Single-occupancy slot. tryStart claims it by storing a marker in _state through the shared field
 * updater, and refuses while any non-null state is present. release clears the state so the slot
 * can be claimed again.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

// Slot whose state is null while free and holds a marker once taken.
internal class ToneMapSingleCmd : BaseSlot() {
    @Volatile
    private var _state: Any? = null

    override fun tryStart(owner: Any?): Boolean {
        owner as SlotOwner?
        if (STATE_UPDATER.get(this) != null) return false
        STATE_UPDATER.set(this, SlotStates.allocatedMarker())
        return true
    }
    override fun release(owner: Any?): Array<Continuation<*>>? {
        owner as SlotOwner?
        STATE_UPDATER.set(this, null)
        // The shared RELEASED value is returned instead of an array of continuations to resume.
        return SlotResumes.RELEASED
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<ToneMapSingleCmd, Any> = AtomicReferenceFieldUpdater.newUpdater(
            ToneMapSingleCmd::class.java, Any::class.java,
            "_state"
        )

        @JvmStatic
        fun stateUpdater(): AtomicReferenceFieldUpdater<ToneMapSingleCmd, Any> {
            return STATE_UPDATER
        }
    }
}
