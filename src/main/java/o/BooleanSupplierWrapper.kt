/*
 * Exposes an isRound<Boolean> source as a Function0. invoke returns what loadBoolean reads from
 * the source. The shared index and counter fields are stepped on each call, and their parity
 * chooses which return runs.
 */
package o

internal class BooleanSupplierWrapper(private val source: isRound<Boolean>) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Obfuscation counters; the branch picked by their parity may throw.
        val i3 = index
        val i1 = (i3 xor 0x53) + ((i3 and 0x53) shl 1)
        counter = i1 % 128
        val result = loadBoolean()
        val i4 = counter + 112 - 1
        index = i4 % 128
        if (i4 % 2 == 0) {
            return result
        }
        val zero = 47 / 0
        return result
    }

    fun loadBoolean(): Boolean? {
        val i = index
        // This equals index + 43. On a first call index is 0, so counter is 43 and the odd value
        // returns at once.
        val i1 = (i and 0x2b) - (i or 0x2b).inv() - 1
        counter = i1 % 128
        if (i1 % 2 != 0) {
            return source.ForegroundServiceStartNotAllowedException()
        }
        val value = source.ForegroundServiceStartNotAllowedException()
        val zero = 1 / 0
        return value
    }

    companion object {
        private var index = 0
        private var counter = 1
    }
}
