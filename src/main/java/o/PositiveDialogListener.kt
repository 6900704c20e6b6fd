/*
 * Forwards a dialog click to ActivityActions.confirmPositive, choosing between two branches by the
 * parity of a value derived from state, then derives carry again afterwards.
 */
package o

import android.content.DialogInterface

class PositiveDialogListener(
    private val actions: ActivityActions
) : DialogInterface.OnClickListener {
    // Counters updated on every call; an odd entry value raises an exception.
    private companion object {
        @JvmField var state = 1
        @JvmField var carry = 0
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val current = state
        // With state 1, (1 or 0x19) shl 1 is 50 and 1 xor 0x19 is 24, so i is 26, even, and the
        // else branch runs.
        val i = ((current or 0x19) shl 1) - (current xor 0x19)
        carry = i % 128
        if (i % 2 != 0) {
            ActivityActions.confirmPositive(actions)
            (null as Any).hashCode()
        } else {
            ActivityActions.confirmPositive(actions)
        }
        val current2 = state
        val i2 = current2 and 0x6b
        // With state 1, i2 is 1, the first term is 0x6a (106) and the shifted term is 2, giving
        // 108 for carry.
        val i3 = ((current2 or 0x6b) and i2.inv()) + (i2 shl 1)
        val i4 = i3 % 128
        carry = i4
        val i5 = i3 % 2
    }
}
