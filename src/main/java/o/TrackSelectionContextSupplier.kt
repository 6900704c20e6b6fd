/*
 * Runs an info action as a no-argument function that returns Unit. showInfo hands the stored
 * context to the listener, then clears the round flag through StateFlags.update with false. Shared
 * static counters are stepped along the way. An even value makes showInfo throw
 * ArithmeticException before the flag is cleared, or makes invoke throw NullPointerException after
 * showInfo finishes.
 */
package o

import android.content.Context

internal class TrackSelectionContextSupplier(
    private val lambda: InfoButtonListener,
    private val context: Context,
    private val round: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {
    companion object {
        // Rotating counters; some parities end the call with an exception.
        private var counter1: Int = 1
        private var counter2: Int = 0
    }

    override fun invoke(): Any? {
        val i: Int = counter2 + 75 - 1 + 0 - 1
        counter1 = i % 128
        this.showInfo()
        val result = Unit
        val i1: Int = counter2
        val i2: Int = i1 and 0x4b
        val i3: Int = ((i1 or 0x4b) and i2.inv()) - (i2 shl 1).inv() - 1
        counter1 = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun showInfo() {
        val i: Int = counter2
        // This equals counter2 + 0x3b. With counter2 still 0 the result is 59, which is odd, so
        // the flag update follows the listener call.
        val i1: Int = (i xor 0x3b) + ((i and 0x3b) shl 1)
        counter1 = i1 % 128
        this.lambda.onInfoButtonClicked(this.context)
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2: Int = counter2
        val i3: Int = (i2 xor 0x31) + ((i2 and 0x31) shl 1)
        counter1 = i3 % 128
        StateFlags.update(this.round, false)
        val i4: Int = counter1
        val i5: Int = i4 and 0x31
        val i6: Int = (((i4 xor 0x31) or i5) shl 1) - (-((i4 or 0x31) and i5.inv())).inv() - 1
        counter2 = i6 % 128
    }
}
