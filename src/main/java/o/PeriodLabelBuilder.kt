/*
 * Wraps a ValueHolder lookup as a two-argument function. invoke casts its arguments and delegates
 * to label, which returns the text from the holder's value(). The methods and the companion init
 * block update the companion counters sequence and seed modulo 128, and INSTANCE provides one
 * shared instance.
 */
package o

internal class PeriodLabelBuilder : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Counter bookkeeping around the call.
        val start = (((sequence) or 21) shl 1) - ((sequence) xor 21)
        seed = start % 128
        val startParity = start % 2
        // A first argument that is not a Number, or a second that is not a ValueHolder, throws
        // ClassCastException before label runs.
        val period: Any? = label((p1 as Number).toInt(), p2 as ValueHolder)
        seed = (((sequence) and 32) + ((sequence) or 32) + 0 - 1) % 128
        return period
    }

    public final fun label(p1: Int, p2: ValueHolder): Any? {
        // The parity checks never select the throwing branches.
        val start = seed
        // (a xor 58) + ((a and 58) shl 1) equals a + 58, so with the -1 this is seed + 57.
        val next = (start xor 58) + ((start and 58) shl 1) - 0 - 1
        sequence = next % 128
        val text: String?
        if ((if (next % 2 != 0) 34 else 12) != 12) {
            text = p2.value()
            (null as Any?)!!.hashCode()
        } else {
            text = p2.value()
        }
        val current = sequence
        val masked = current and 95
        val end = masked - ((current xor 95) or masked).inv() - 1
        seed = end % 128
        if ((if (end % 2 == 0) 0 else 1) != 0) {
            return text
        }
        11 / 0
        return text
    }

    companion object {
        private var sequence: Int = 0
        private var seed: Int = 1

        @JvmField
        val INSTANCE: PeriodLabelBuilder = PeriodLabelBuilder()

        init {
            // On first load sequence is 0, so seed becomes 117.
            val next = sequence + 118 - 1
            seed = next % 128
            if ((if (next % 2 == 0) 12 else 22) != 22) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
