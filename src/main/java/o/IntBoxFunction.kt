/*
 * Returns the Int it is given as a nullable Int, while each call advances two private counters
 * kept below 128 by % 128. invoke sets serviceState, value overwrites it from foregroundState and
 * picks its branch by that value's parity, then invoke derives the next foregroundState from it.
 */
package o

internal object IntBoxFunction : connectToServices(1), Function1<Int, Int?> {

    private var foregroundState = 1
    private var serviceState = 0

    init {
        val i2 = foregroundState
        val i3 = i2 xor 0x1b
        val i4 = (i2 and 0x1b) shl 1
        val i = ((i3 or i4) shl 1) - (i4 xor i3)
        serviceState = i % 128
    }

    override fun invoke(number: Int): Int? {
        val i = foregroundState
        val i1 = (i xor 4) + ((i and 4) shl 1)
        val i2 = i1.inv() + ((i1 and 0.inv()) shl 1)
        serviceState = i2 % 128
        val integer = value(number)
        val i4 = serviceState
        val i5 = i4 and 0x13
        val i6 = (i4 or 0x13) and i5.inv()
        val i7 = i5 shl 1
        val i8 = (i6 and i7) + (i6 or i7)
        foregroundState = i8 % 128
        return integer
    }

    fun value(i: Int): Int? {
        val i3 = foregroundState
        // Equals i3 + 19; from the starting foregroundState 1 it gives 20, an even value.
        val i1 = ((i3 or 0x13) shl 1) - (i3 xor 0x13)
        serviceState = i1 % 128
        val integer: Int? = i
        if (i1 % 2 != 0) {
            // Throws ArithmeticException on this path
            val i4 = 23 / 0
        }
        return integer
    }
}
