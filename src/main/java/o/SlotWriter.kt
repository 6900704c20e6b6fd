/*
 * Holds the body of the writer lambda: invoke passes its arguments to write, which tests input2's
 * masked bits and asks input1 whether to skip. When both hold, write calls OutcomeReceiver on
 * input1 and returns early. The parities are the reverse of the reader and resetter: scratch stays
 * odd and guard even, starting at 1 and 16 after init, so each test takes the branch that
 * continues.
 */
package o

internal object SlotWriter : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    // Counters stirred on every call; some parities end in a deliberate exception
    private var guard = 0
    private var scratch = 1

    init {
        // start is 1 + 15 = 16, which is even, so guard begins at 16 and nothing is thrown.
        val start = (scratch and 15) + (scratch or 15)
        guard = start % 128
        if (start % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun write(input0: `OutlinedTextFieldDefaults$DecorationBox$2`, input1: getColor, input2: Int) {
        guard = ((scratch and 101) + (scratch or 101)) % 128
        // Skips the group when nothing changed and the composer allows skipping
        if ((input2 and 81) == 16) {
            scratch = ((guard and 19) + (guard or 19)) % 128
            if (input1.`Spatializer$OnSpatializerStateChangedListener`()) {
                guard = ((scratch and 21) + (scratch or 21)) % 128
                input1.OutcomeReceiver()
                val done = (guard and 61) + (guard or 61)
                scratch = done % 128
                if (done % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        val settled = (scratch and 57) + (scratch or 57)
        guard = settled % 128
        if (settled % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        // On a first call, entry is 1 + 125 = 126 and before is 126 + 13 = 139. Because before is
        // odd, both checks around write let the call run.
        val entry = (scratch and 125) + (scratch or 125)
        guard = entry % 128
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val before = (guard and 13) + (guard or 13)
        scratch = before % 128
        write(p1, p2, p3)
        if (before % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = (scratch and 77) + (scratch or 77)
        guard = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }
}
