/*
 * Provides a singleton whose invoke returns EmptyResult.INSTANCE while it steps two shared
 * companion counters. Initialization seeds secondaryCounter, and invoke then rederives it from
 * primaryCounter. updateCounters sets primaryCounter from that value, and invoke finally replaces
 * primaryCounter using secondaryCounter.
 */
package o

internal class ServiceKeyProvider internal constructor() : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        val i = primaryCounter
        val i1 = i and 0x73
        val i2 = (i or 0x73) and i1.inv()
        val i3 = i1 shl 1
        // Works out to primaryCounter + 0x73, so the first call gives 115.
        val i4 = (i2 xor i3) + ((i2 and i3) shl 1)
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
        updateCounters()
        val result: Any = EmptyResult.INSTANCE
        val i6 = secondaryCounter
        val i7 = (i6 and 0x5d) + (i6 or 0x5d)
        primaryCounter = i7 % 128
        if (i7 % 2 != 0) {
            val i8 = 92 / 0
        }
        return result
    }

    fun updateCounters() {
        val i2 = secondaryCounter
        val i3 = i2 xor 0xd
        // Works out to secondaryCounter + 0xd, so 115 gives 128 and primaryCounter wraps to 0.
        val i = (((i2 and 0xd) or i3) shl 1) - i3
        primaryCounter = i % 128
        if (i % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private var primaryCounter = 0
        private var secondaryCounter = 1

        @JvmField
        val value = ServiceKeyProvider()

        init {
            val i = primaryCounter
            val i1 = ((i or 0x72) shl 1) - (i xor 0x72)
            // Because (i1 or -1) is -1, this is i1 - 1, so the starting 0 gives 0x72 - 1 = 113.
            val i2 = (i1 and 0.inv()) + (i1 or -1)
            secondaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }
}
