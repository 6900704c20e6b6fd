/*
 * Wraps one isRound<Boolean> source as a Function0. invoke steps the shared companion counters,
 * calls getFlag and returns the Boolean that getFlag read from source.
 */
package o

internal class BooleanSupplier(
    private val source: isRound<Boolean>,
) : connectToServices(0), Function0<Any> {

    companion object {
        // Counters that only decide which branch runs
        private var sequence = 0
        private var mask = 1
    }

    fun getFlag(): Boolean {
        val i2 = sequence
        val i3 = (i2 or 15) shl 1
        val i4 = -((i2.inv() and 15) or (i2 and -16))
        // The sum reduces to sequence + 15, so a sequence of 0 gives mask 15.
        val i = (i3 xor i4) + ((i4 and i3) shl 1)
        mask = i % 128
        if (i % 2 == 0) {
            val res = source.ForegroundServiceStartNotAllowedException() as Boolean
            (null as Array<Any>?)!!.size
            return res
        } else {
            val res = source.ForegroundServiceStartNotAllowedException() as Boolean
            return res
        }
    }

    override fun invoke(): Any {
        val i2 = mask
        val i = (i2 and 25) + (i2 or 25)
        sequence = i % 128
        val b = getFlag()
        val i4 = sequence + 82
        // Since (i4 or -1) is -1, this is i4 - 1, which is sequence + 81.
        val i5 = ((i4 or -1) shl 1) - i4.inv()
        mask = i5 % 128
        return b
    }
}
