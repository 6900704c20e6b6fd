/*
 * Forwards a dialog click to ActivityActions.dismissConfirm and then derives a second value from
 * state, returning early only when that value is even; the dialog and which arguments are not
 * read.
 */
package o

import android.content.DialogInterface

class ConfirmDialogListener(
    private val actions: ActivityActions
) : DialogInterface.OnClickListener {
    // Counters updated on every call; an odd exit value raises an exception.
    private companion object {
        @JvmField var state = 1
        @JvmField var carry = 0
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val current = state + 62
        // The two terms sum to current - 1: with state 1, current is 63 and i is 63 + (-1) = 62.
        val i = (current and 0.inv()) + (current or -1)
        val i2 = i % 128
        carry = i2
        val i3 = i % 2
        ActivityActions.dismissConfirm(actions)
        val current2 = state
        val i4 = ((current2 xor 0x61) or (current2 and 0x61)) shl 1
        val i5 = -((current2.inv() and 0x61) or (current2 and 0x61.inv()))
        // Adds i4 and i5 through xor plus shifted and; with state 1 that is 194 + (-96) = 98, so
        // carry becomes 98 and the even check returns.
        val i6 = (i4 xor i5) + ((i5 and i4) shl 1)
        val i7 = i6 % 128
        carry = i7
        if (i6 % 2 == 0) return
        22 / 0
    }
}
