/*
 * Exposes an isRound<SampleSourceBinding> source as a Function0. invoke returns what loadSource
 * reads and picks its path by the parity of the shared counter. loadSource calls the source once
 * and then steps index again.
 */
package o

internal class MediaSourceProvider(private val source: isRound<SampleSourceBinding>) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Obfuscation counters; the branch picked by their parity may throw.
        val i3 = index
        // This equals index + 121. With the starting index of 1, counter becomes 122, so the even
        // path runs.
        val i1 = (i3 xor 0x79) + ((i3 and 0x79) shl 1)
        counter = i1 % 128
        if (i1 % 2 != 0) {
            val result = loadSource()
            val length = (null as Array<Any?>?)!!.size
            return result
        }
        return loadSource()
    }

    fun loadSource(): SampleSourceBinding? {
        val i = counter
        val i1 = i and 0x51
        val i2 = (i or 0x51) and i1.inv()
        val i3 = -(-(i1 shl 1))
        val indexRef = (i2 and i3) + (i2 or i3)
        index = indexRef % 128
        val value = source.ForegroundServiceStartNotAllowedException()
        val i8 = counter
        val i9 = i8 and 0x33
        val i10 = -(-(i8 or 0x33))
        val i6 = (i9 and i10) + (i10 or i9)
        index = i6 % 128
        return value
    }

    companion object {
        private var index = 1
        private var counter = 0
    }
}
