package o

import android.content.DialogInterface

/**
 * A listener which [releases][Gate.release] the given [Gate] in
 * response to a dialog confirmation click.
 *
 * @param gate The gate to be released in response to the click.
 */
class ConfirmListener(
    private val gate: Gate
) : DialogInterface.OnClickListener {
    /**
     * The gate is released on both branches, so every click releases it before any exception is
     * thrown.
     */
    override fun onClick(
        di: DialogInterface?,
        i: Int
    ) {
        val value = marker
        val i4 = value xor 0x29
        val i5 = (value and 0x29) shl 1
        val i2 = (i4 xor i5) + ((i5 and i4) shl 1)
        state = i2 % 128
        // Counter-driven branch: an even value makes the call fail after releasing.
        if (i2 % 2 == 0) {
            Gate.release(gate)
            throw NullPointerException()
        }
        Gate.release(gate)
    }
    companion object {
        private var state = 1
        private var marker = 0
    }
}
