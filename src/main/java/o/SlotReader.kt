/*
 * Holds the body of the reader lambda: invoke forwards its three arguments to read. When input2's
 * masked bits match and input1's boolean check returns true, read calls OutcomeReceiver on input1
 * and returns early. guard stays odd and scratch even across calls, starting at 41 and 0 after
 * init, so the exception branch is not reached.
 */
package o

internal object SlotReader : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
    // Counters stirred on every call; some parities end in a deliberate exception
    private var guard = 1
    private var scratch = 0

    init {
        val start = (scratch and 41) + (scratch or 41)
        guard = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun read(input0: `OutlinedTextFieldDefaults$DecorationBox$2`, input1: getColor, input2: Int) {
        scratch = ((guard and 27) + (guard or 27)) % 128
        // Skips the group when nothing changed and the composer allows skipping
        if ((input2 and 81) == 16) {
            // The mask 81 keeps bits 1, 16 and 64, so this branch is taken only when 16 is set and
            // the other two are clear: input2 = 16 enters, 17 does not.
            val step = (guard and 23) + (guard or 23)
            scratch = step % 128
            if (step % 2 != 0) {
                input1.`Spatializer$OnSpatializerStateChangedListener`()
                throw NullPointerException()
            }
            if (input1.`Spatializer$OnSpatializerStateChangedListener`()) {
                input1.OutcomeReceiver()
                guard = ((scratch and 89) + (scratch or 89)) % 128
                return
            }
        }
        scratch = ((guard and 49) + (guard or 49)) % 128
    }

    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int): Unit {
        guard = ((scratch and 109) + (scratch or 109)) % 128
        scratch = ((guard and 57) + (guard or 57)) % 128
        read(p1, p2, p3)
        guard = ((scratch and 67) + (scratch or 67)) % 128
        return Unit
    }
}
