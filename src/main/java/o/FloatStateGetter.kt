/*
 * Exposes an isRound<Float> source as a Function0. invoke hands back the Float? that loadFloat
 * reads. Both methods advance the shared index and counter fields, and their parity chooses the
 * return path.
 */
package o

internal class FloatStateGetter(private val source: isRound<Float>) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Obfuscation counters; the branch picked by their parity may throw.
        val i = index
        val i1 = i + 18 - 1
        counter = i1 % 128
        val result = loadFloat()
        val i5 = index
        val i6 = i5 and 0x5b
        val i7 = -(-((i5 xor 0x5b) or i6))
        val i3 = (i6 xor i7) + ((i7 and i6) shl 1)
        counter = i3 % 128
        if (i3 % 2 != 0) {
            return result
        }
        val length = (null as Array<Any?>?)!!.size
        return result
    }

    fun loadFloat(): Float? {
        val i2 = counter
        val i3 = i2 and 0x53
        val i4 = -(-((i2 xor 0x53) or i3))
        // Because i3 holds only bits that are also in i4, the sum is counter + 83. From counter 17
        // on a first call, index becomes 100, which is even.
        val indexRef = (i3 and i4) + (i4 or i3)
        index = indexRef % 128
        if (indexRef % 2 != 0) {
            val floatRef = source.ForegroundServiceStartNotAllowedException()
            val length = (null as Array<Any?>?)!!.size
            return floatRef
        }
        return source.ForegroundServiceStartNotAllowedException()
    }

    companion object {
        private var index = 0
        private var counter = 1
    }
}
