package o

/**
 * Provides a singleton whose invoke returns EmptyResult.INSTANCE. The companion holds two counters
 * that all instances share. invoke writes secondaryCounter from primaryCounter, and updateCounters
 * then overwrites it, again from primaryCounter.
 */
internal class ServiceStateProvider internal constructor() : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        val i = primaryCounter
        val i1 = i xor 0x49
        // Reduces to primaryCounter + 0x49, so 1 gives 74, which is even, and control reaches the
        // later updateCounters call.
        val i2 = ((((i and 0x49) or i1) shl 1) - (-i1).inv()) - 1
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            updateCounters()
            val result: Any = EmptyResult.INSTANCE
            val length = (null as Array<Any>?)!!.size
            return result
        }
        updateCounters()
        return EmptyResult.INSTANCE
    }

    fun updateCounters() {
        val i = primaryCounter
        // Works out to primaryCounter + 0x3f, so 1 gives 64.
        val i1 = (i xor 0x3f) + ((i and 0x3f) shl 1)
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        val INSTANCE = ServiceStateProvider()

        init {
            val i = primaryCounter
            val i1 = (i and 5.inv()) or (i.inv() and 5)
            val i3 = -(-((i and 5) shl 1))
            val i4 = ((i1 or i3) shl 1) - (i3 xor i1)
            secondaryCounter = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
