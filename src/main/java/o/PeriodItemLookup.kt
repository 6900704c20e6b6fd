/*
 * Wraps a list as a one-argument function. invoke casts its argument to a Number, truncates it to
 * an Int and passes it to itemAt, which reads that position from the list. Both methods also
 * update the companion counters sequence and seed, reducing each result modulo 128.
 */
package o

class PeriodItemLookup(private val items: List<*>) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Counter bookkeeping; the parity check below never selects the throwing branch.
        val start = seed
        // (a and b) + (a or b) equals a + b, so this is seed + 99; with the starting seed of 1 it
        // gives 100.
        val startStep = (start and 100) + (start or 100) - 0 - 1
        sequence = startStep % 128
        val startParity = startStep % 2
        // A non-Number argument throws ClassCastException, and a fractional one is truncated, so
        // 2.9 reads index 2.
        val itemAt = itemAt((p1 as Number).toInt())
        val current = seed
        val combined = current or 25
        val doubled = combined shl 1
        val negated = -((current and 25).inv() and combined)
        val next = (doubled and negated) + (negated or doubled)
        sequence = next % 128
        if ((if (next % 2 == 0) 0 else 1) != 0) {
            40 / 0
            return itemAt
        }
        return itemAt
    }

    public final fun itemAt(p1: Int): Any? {
        val start = seed
        val sum = (start xor 126) + ((start and 126) shl 1)
        val next = ((sum or -1) shl 1) - sum.inv()
        sequence = next % 128
        val nextParity = next % 2
        // An index outside 0 until items.size throws IndexOutOfBoundsException here.
        items.get(p1)
        val afterGet = seed
        val step = ((afterGet or 45) shl 1) - (-((afterGet.inv() and 45) or (afterGet and 45.inv()))).inv() - 1
        sequence = step % 128
        val stepParity = step % 2
        val last = seed
        val masked = last and 79
        val doubled = ((last xor 79) or masked) shl 1
        val negated = -((last or 79) and masked.inv())
        val end = (doubled xor negated) + ((negated and doubled) shl 1)
        sequence = end % 128
        val endParity = end % 2
        return null
    }

    companion object {
        /**
         * These counters are shared by every instance.
         */
        private var sequence: Int = 0
        private var seed: Int = 1
    }
}
