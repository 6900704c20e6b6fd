/*
 * Provides a singleton whose invoke returns EmptyResult.INSTANCE and updates two companion
 * counters that all instances share. Initialization seeds secondaryCounter, and invoke derives
 * primaryCounter from it. updateCounters then overwrites primaryCounter from the unchanged
 * secondaryCounter, and invoke ends by setting secondaryCounter from that result.
 */
package o

internal class KeyForInstanceProvider internal constructor() : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        val i2 = secondaryCounter
        val i3 = i2 and 0x4f
        val i4 = -(-((i2 xor 0x4f) or i3))
        // Works out to secondaryCounter + 0x4f, so the seeded 112 gives 191, which is odd and
        // sends control to the else branch.
        val i = (i3 and i4) + (i4 or i3)
        primaryCounter = i % 128
        val result: Any
        if (i % 2 == 0) {
            updateCounters()
            result = EmptyResult.INSTANCE
            val length = (null as Array<Any>?)!!.size
        } else {
            updateCounters()
            result = EmptyResult.INSTANCE
        }
        val i5 = primaryCounter
        val i6 = i5 and 0x6f
        val i7 = ((i5 or 0x6f) and i6.inv()) + (i6 shl 1)
        secondaryCounter = i7 % 128
        val i8 = i7 % 2
        return result
    }

    fun updateCounters() {
        val i2 = secondaryCounter
        // Adds 0x3d to secondaryCounter and discards the primaryCounter that invoke just set, so
        // 112 gives 173, stored as 45.
        val i = ((i2 or 0x3d) shl 1) - (i2 xor 0x3d)
        primaryCounter = i % 128
        val i3 = i % 2
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        val value = KeyForInstanceProvider()

        init {
            val i = primaryCounter
            val i1 = i and 0x6f
            // Works out to primaryCounter + 0x6f, so the starting 1 seeds secondaryCounter with
            // 112.
            val i2 = (((i xor 0x6f) or i1) shl 1) - ((i or 0x6f) and i1.inv())
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }
}
