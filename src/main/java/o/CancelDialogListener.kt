/*
 * Passes each dialog click, whichever button or dialog fired it, to ActivityActions.dismissCancel
 * and recomputes carry from state before and after that call; state itself is only read.
 */
package o

import android.content.DialogInterface

class CancelDialogListener(
    private val actions: ActivityActions
) : DialogInterface.OnClickListener {
    // Counters updated on every call; an even entry value raises an exception.
    private companion object {
        @JvmField var state = 0
        @JvmField var carry = 1
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val current = state
        val i = current and 0x57
        val i2 = (current xor 0x57) or i
        // With state at 0, i is 0 and i2 is 0x57 (87), so i3 is 87, carry becomes 87 and the
        // second branch runs.
        val i3 = (i and i2) + (i2 or i)
        carry = i3 % 128
        if (i3 % 2 == 0) {
            ActivityActions.dismissCancel(actions)
            (null as Any).hashCode()
        } else {
            ActivityActions.dismissCancel(actions)
        }
        val i4 = state + 41 - 1 - 1
        val i5 = i4 % 128
        carry = i5
        val i6 = i4 % 2
    }
}
