/*
 * Provides a shared function object, INSTANCE, that does nothing beyond stepping static counters,
 * and invoke returns Unit. Loading the class runs an init block that throws NullPointerException
 * on an odd counter value. invoke and onInvoke throw on particular parities too, so callers
 * receive Unit only on the non-throwing paths.
 */
package o

internal class TrackSelectionNoopSupplier : connectToServices(0), Function0<Any?> {
    companion object {
        // Rotating counters; some parities end the call with an exception.
        private var counter1: Int = 1
        private var counter2: Int = 0

        @JvmField
        val INSTANCE: TrackSelectionNoopSupplier = TrackSelectionNoopSupplier()

        init {
            val i: Int = counter1
            val i1: Int = (i or 0x67) shl 1
            val i2: Int = -((i.inv() and 0x67) or (i and 0x67.inv()))
            // This totals counter1 + 0x67. From the starting 1 that is 104, which is even, so
            // class loading completes.
            val i3: Int = (i1 xor i2) + ((i2 and i1) shl 1)
            counter2 = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    override fun invoke(): Any? {
        val i: Int = counter2
        val i1: Int = i + 43
        counter1 = i1 % 128
        this.onInvoke()
        val result = Unit
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val i2: Int = counter1
        val i3: Int = i2 + 94 - 1
        counter2 = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun onInvoke() {
        val i: Int = counter1
        val i1: Int = (i xor 0x31) + ((i and 0x31) shl 1)
        counter2 = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
