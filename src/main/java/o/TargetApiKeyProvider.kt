package o

/**
 * Provides a singleton whose invoke returns EmptyResult.INSTANCE. Initialization seeds
 * primaryCounter, invoke sets secondaryCounter from it, and updateCounters sets primaryCounter
 * back from secondaryCounter, so the two shared counters feed each other on every call.
 */
internal class TargetApiKeyProvider internal constructor() : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        val i = primaryCounter
        val i1 = i xor 0x19
        val i3 = -(-((i and 0x19) shl 1))
        // Works out to primaryCounter + 0x19, so the seeded 94 gives 119, which is odd and reaches
        // the later updateCounters call.
        val i4 = (i1 xor i3) + ((i3 and i1) shl 1)
        secondaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            updateCounters()
            val result: Any = EmptyResult.INSTANCE
            val length = (null as Array<Any>?)!!.size
            return result
        }
        updateCounters()
        return EmptyResult.INSTANCE
    }

    fun updateCounters() {
        val i = secondaryCounter
        val i1 = i + 22
        // Because (i1 or -1) is -1, this is i1 - 1, giving secondaryCounter + 21, so 119 gives
        // 140, stored as 12.
        val i3 = ((i1 or -1) shl 1) - i1.inv()
        primaryCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        private var secondaryCounter = 1
        private var primaryCounter = 0

        @JvmField
        val value = TargetApiKeyProvider()

        init {
            val i3 = secondaryCounter
            val i4 = i3 xor 0x5d
            val i5 = -(-((i3 and 0x5d) shl 1))
            // Works out to secondaryCounter + 0x5d, so the starting 1 seeds primaryCounter with
            // 94.
            val i1 = (i4 and i5) + (i5 or i4)
            primaryCounter = i1 % 128
            if (i1 % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }
}
