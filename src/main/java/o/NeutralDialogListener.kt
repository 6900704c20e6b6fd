/*
 * Calls ActivityActions.clearNeutral on each dialog click, recomputing carry from state before and
 * after; neither the dialog nor the button index is read.
 */
package o

import android.content.DialogInterface

class NeutralDialogListener(
    private val actions: ActivityActions
) : DialogInterface.OnClickListener {
    // Counters updated on every call; an even exit value raises an exception.
    private companion object {
        @JvmField var state = 0
        @JvmField var carry = 1
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val current = state
        val i = current and 0x17
        // Subtracting the inverse and 1 adds the two terms: state 0 gives 0 + 23 = 23.
        val i2 = i - ((current xor 0x17) or i).inv() - 1
        val i3 = i2 % 128
        carry = i3
        val i4 = i2 % 2
        ActivityActions.clearNeutral(actions)
        val current2 = state
        // With state 0 this is (5 shl 1) - 5 = 5, so carry becomes 5.
        val i5 = (((current2 xor 5) or (current2 and 5)) shl 1) - ((current2.inv() and 5) or (current2 and 5.inv()))
        val i6 = i5 % 128
        carry = i6
        if (i5 % 2 == 0) (null as Any).hashCode()
    }
}
