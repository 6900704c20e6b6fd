/*
 * Provides a singleton whose invoke returns EmptyResult.INSTANCE while it steps two companion
 * counters that all instances share. Initialization seeds secondaryCounter. invoke then sets
 * primaryCounter, updateCounters derives secondaryCounter from it, and invoke sets primaryCounter
 * once more.
 */
package o

internal class ForegroundKeyProvider internal constructor() : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        val i = secondaryCounter
        val i1 = i and 0x73
        val i2 = -(-(i or 0x73))
        // The sum works out to secondaryCounter + 0x73, so the seeded 8 gives 123.
        val i3 = (i1 and i2) + (i2 or i1)
        primaryCounter = i3 % 128
        val i4 = i3 % 2
        updateCounters()
        val result: Any = EmptyResult.INSTANCE
        val i6 = secondaryCounter
        val i7 = i6 + 115
        primaryCounter = i7 % 128
        val i8 = i7 % 2
        return result
    }

    fun updateCounters() {
        val i = primaryCounter
        val i1 = (i and 0x43.inv()) or (i.inv() and 0x43)
        val i2 = (i and 0x43) shl 1
        // Works out to primaryCounter + 0x43, so 123 gives 190 and secondaryCounter becomes 62.
        val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
        secondaryCounter = i3 % 128
        if (i3 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        val INSTANCE = ForegroundKeyProvider()

        init {
            val i = primaryCounter
            val i1 = i and 7
            // Equals primaryCounter + 7, so the starting 1 seeds secondaryCounter with 8.
            val i2 = i1 + ((i xor 7) or i1)
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                val i4 = 95 / 0
            }
        }
    }
}
