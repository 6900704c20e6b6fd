/*
 * Acts as a one-argument callback on a Controller.Event. invoke passes the event to verify, and
 * verify calls Controller.refresh without reading the event. Around that call, both counters are
 * moved by adding a constant and reducing modulo 128.
 */
package o

import kotlin.jvm.internal.Lambda

internal object LintActionFunction : Lambda<Unit>(1), (Controller.Event) -> Unit {
    // Counters updated on every call; their parity selects the branches below.
    private var actionCounter = 1
    private var actionParity = 0

    init {
        val i1 = actionCounter
        val i2 = i1 and 0x45
        // The bit operations add 0x45 to actionCounter. Starting from 1, this gives 70, which is
        // even, so the branch below is skipped.
        val i3 = ((i1 or 0x45) and i2.inv()) - (i2 shl 1).inv() - 1
        actionParity = i3 % 128
        val i = if (i3 % 2 != 0) 40 else 99
        if (i != 99) {
            val obj: Any? = null
            obj!!.hashCode()
        }
    }

    override fun invoke(lint: Controller.Event) {
        val i3 = actionCounter
        val i4 = i3 and 0x79
        val i1 = (((i3 xor 0x79) or i4) shl 1) - ((i3 or 0x79) and i4.inv())
        actionParity = i1 % 128
        val i2 = i1 % 2
        verify(lint)
        val i5 = actionParity
        val i6 = (((i5 xor 0x69) or (i5 and 0x69)) shl 1) - (-((i5.inv() and 0x69) or (i5 and 0x69.inv()))).inv() - 1
        actionCounter = i6 % 128
        if (i6 % 2 != 0) {
            return
        }
        val zero = 0
        val i7 = 69 / zero
    }

    fun verify(lint: Controller.Event) {
        val i3 = actionParity
        val i4 = i3 or 0x67
        // Adds 0x67 to actionParity. On a first invoke, actionParity is 1 + 0x79 = 122, so this
        // gives 225. That is stored as 97, which is odd, so verify returns right after refresh.
        val i1 = (i4 shl 1) - (-((i3 and 0x67).inv() and i4)).inv() - 1
        actionCounter = i1 % 128
        val z = i1 % 2 != 0
        Controller.refresh()
        if (z) {
            return
        }
        val obj: Any? = null
        obj!!.hashCode()
    }
}
