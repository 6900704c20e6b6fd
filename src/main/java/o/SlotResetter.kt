/*
 * Holds the body of the resetter lambda and has the same flow as the reader: invoke passes its
 * arguments to reset. When input2's masked bits equal 16 and input1's check returns true, reset
 * calls OutcomeReceiver on input1 and returns early. guard is kept odd and scratch even, starting
 * from guard = 51 after init, so each parity test lands on the side that continues.
 */
package o

internal object SlotResetter : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    // Counters stirred on every call; some parities end in a deliberate exception
    private var guard = 1
    private var scratch = 0

    init {
        guard = ((scratch and 51) + (scratch or 51)) % 128
    }

    fun reset(input0: `OutlinedTextFieldDefaults$DecorationBox$2`, input1: getColor, input2: Int) {
        guard = ((scratch and 19) + (scratch or 19)) % 128
        // Skips the group when nothing changed and the composer allows skipping
        if ((input2 and 81) == 16) {
            // On a first call scratch is 84, so guard becomes 103 and check becomes 124, which is
            // even, and the throw is skipped.
            val check = (guard and 21) + (guard or 21)
            scratch = check % 128
            if (check % 2 != 0) {
                input1.`Spatializer$OnSpatializerStateChangedListener`()
                throw ArithmeticException("/ by zero")
            }
            if (input1.`Spatializer$OnSpatializerStateChangedListener`()) {
                // scratch is even here, so skip and done are both odd and the two even-only throws
                // below are passed.
                val skip = (scratch and 7) + (scratch or 7)
                guard = skip % 128
                input1.OutcomeReceiver()
                if (skip % 2 == 0) {
                    throw NullPointerException()
                }
                val done = (scratch and 83) + (scratch or 83)
                guard = done % 128
                if (done % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        val settled = (guard and 45) + (guard or 45)
        scratch = settled % 128
        if (settled % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        val entry = (guard and 33) + (guard or 33)
        scratch = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val before = (scratch and 35) + (scratch or 35)
        guard = before % 128
        reset(p1, p2, p3)
        // before is odd because scratch is even after the entry step, for example 84 + 35 = 119.
        if (before % 2 == 0) {
            throw NullPointerException()
        }
        val after = (guard and 75) + (guard or 75)
        scratch = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }
}
