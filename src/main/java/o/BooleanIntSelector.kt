/*
 * Picks an Int from two isRound sources. invoke calls getIndex, which returns index's value when
 * flag reads false and 0 otherwise. The companion counters sequence and mask are shared by every
 * instance, and both methods rewrite them around the read.
 */
package o

internal class BooleanIntSelector(
    private val flag: isRound<Boolean>,
    private val index: isRound<Int>,
) : connectToServices(0), Function0<Any> {

    companion object {
        // Counters that only decide which branch runs
        private var sequence = 0
        private var mask = 1
    }

    fun getIndex(): Int {
        val i = mask
        val i1 = i and 115
        // Reduces to i + 115, so with mask at 1, sequence becomes 116.
        val i2 = ((i xor 115 or i1) shl 1) - (-((i or 115) and i1.inv())).inv() - 1
        sequence = i2 % 128
        // The cast throws if the value is null or not a Boolean.
        val backFacing = flag.ForegroundServiceStartNotAllowedException() as Boolean
        val res: Int
        if (!backFacing) {
            res = index.ForegroundServiceStartNotAllowedException() as Int
            val i6 = mask + 83
            sequence = i6 % 128
            if (i6 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            val i5 = sequence + 36 - 1
            mask = i5 % 128
            res = 0
        }
        val i7 = mask
        val i8 = i7 and 57
        // This is i7 + 57, since (i and 57) + (i or 57) equals i + 57.
        val i5 = i8 + (i7 xor 57 or i8)
        sequence = i5 % 128
        if (i5 % 2 != 0) {
            22 / 0
        }
        return res
    }

    override fun invoke(): Any {
        val i2 = mask
        val i3 = i2 and 89
        val i4 = (i2 or 89) and i3.inv()
        val i5 = i3 shl 1
        // Equals mask + 89; with mask at 1, sequence becomes 90.
        val i = (i4 and i5) + (i4 or i5)
        sequence = i % 128
        val result = getIndex()
        val i6 = sequence
        val i7 = (i6 and 21) + (i6 or 21)
        mask = i7 % 128
        return result
    }
}
