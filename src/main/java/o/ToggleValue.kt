/*
 * Wraps a fixed Boolean as a Function0. invoke returns the constructor flag through loadValue, so
 * the result is never null. The shared index and counter fields are stepped around the call, and
 * their parity picks the path.
 */
package o

internal class ToggleValue(private val flag: Boolean) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Obfuscation counters; the branch picked by their parity may throw.
        val i = index
        val i1 = i + 104
        // i1 or -1 is -1, so counter becomes (index + 103) % 128. From index 0 that is 103, which
        // is odd, so the else branch runs.
        val i2 = (i1 and 0.inv()) + (i1 or -1)
        counter = i2 % 128
        val result: Boolean?
        if (i2 % 2 == 0) {
            result = loadValue()
            val zero = 70 / 0
        } else {
            result = loadValue()
        }
        val i6 = counter
        val i4 = (i6 xor 0x53) + ((i6 and 0x53) shl 1)
        index = i4 % 128
        return result
    }

    fun loadValue(): Boolean? {
        val i = index
        val i1 = i xor 0x4b
        val i2 = -(-((i and 0x4b) shl 1))
        val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
        counter = i3 % 128
        val result: Boolean? = flag
        val i7 = index
        val i8 = i7 and 0x45
        val i9 = (i7 xor 0x45) or i8
        val i5 = (i8 xor i9) + ((i9 and i8) shl 1)
        counter = i5 % 128
        if (i5 % 2 != 0) {
            return result
        }
        val zero = 2 / 0
        return result
    }

    companion object {
        private var index = 0
        private var counter = 1
    }
}
