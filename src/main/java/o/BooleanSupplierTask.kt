/*
 * Wraps an isRound<Boolean> source as a Function0. invoke returns the value loadFlag reads from
 * the source. Both methods step the shared index and counter fields, and the parity of those
 * fields selects the return path.
 */
package o

internal class BooleanSupplierTask(private val source: isRound<Boolean>) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Obfuscation counters; the branch picked by their parity may throw.
        val i = index
        val i1 = i + 59 - 1
        val i2 = i1.inv() + ((i1 and 0.inv()) shl 1)
        counter = i2 % 128
        val result = loadFlag()
        val i7 = counter
        val i8 = (i7 xor 0x2a) + ((i7 and 0x2a) shl 1)
        val i5 = i8.inv() + ((i8 and 0.inv()) shl 1)
        index = i5 % 128
        if (i5 % 2 == 0) {
            return result
        }
        val length = (null as Array<Any?>?)!!.size
        return result
    }

    fun loadFlag(): Boolean? {
        val i = counter
        val i1 = i and 0x63
        val i2 = i or 0x63
        // The sum is counter + 99. On a first call counter is 57, which gives 156, so index
        // becomes 28 and the even value reaches the last return.
        val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
        index = i3 % 128
        if (i3 % 2 != 0) {
            val value = source.ForegroundServiceStartNotAllowedException()
            val zero = 63 / 0
            return value
        }
        return source.ForegroundServiceStartNotAllowedException()
    }

    companion object {
        private var index = 0
        private var counter = 1
    }
}
