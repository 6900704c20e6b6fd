/*
 * Sets the round flag to true through StateFlags.update, as a no-argument function that returns
 * Unit. invoke delegates to enableFlag, and both step shared static counters. enableFlag throws
 * ArithmeticException on an odd final value, but only after the flag is updated.
 */
package o

internal class TrackSelectionFlagSupplier(
    private val round: isRound<Boolean>
) : connectToServices(0), Function0<Any?> {
    companion object {
        // Rotating counters; some parities end the call with an exception.
        private var counter1: Int = 0
        private var counter2: Int = 1
    }

    override fun invoke(): Any? {
        val i2: Int = counter2
        val i3: Int = ((i2 or 0x6a) shl 1) - (i2 xor 0x6a)
        var i: Int = ((i3 or -1) shl 1) - i3.inv()
        counter1 = i % 128
        this.enableFlag()
        val result = Unit
        i = counter1 + 51
        counter2 = i % 128
        return result
    }

    fun enableFlag() {
        val i1: Int = counter1 + 108
        val i: Int = i1.inv() + ((i1 and 0.inv()) shl 1)
        counter2 = i % 128
        StateFlags.update(this.round, true)
        val i2: Int = counter2
        val i3: Int = i2 and 0x47
        val i4: Int = -(-((i2 xor 0x47) or i3))
        // This sums to counter2 + 0x47. On a first call counter2 is 85 here, which gives 156, an
        // even number, so no exception is thrown.
        val i5: Int = (i3 xor i4) + ((i4 and i3) shl 1)
        counter1 = i5 % 128
        if (i5 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
