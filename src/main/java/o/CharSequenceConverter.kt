/*
 * Converts a string to a CharSequence. If the constructor flag is set, it formats the string with
 * TextFormatter using the current TextFormat; otherwise it returns the string unchanged. Two
 * shared companion counters advance mod 128 on each call, and their parity decides whether a call
 * throws instead of returning.
 */
package o

class CharSequenceConverter(private val flag: Boolean) : FunctionBase(1), Function1<String, CharSequence> {
    override fun invoke(p1: String): CharSequence {
        val b = stateB + 7
        stateA = b % 128
        // stateB starts at 1, so the first call gets b = 8, which is even, and returns convert's
        // result.
        if (b % 2 != 0) {
            convert(p1)
            throw ArithmeticException("/ by zero")
        }
        return convert(p1)
    }

    fun convert(s: String): CharSequence {
        var text = s
        var b = stateA + 103
        stateB = b % 128
        if (b % 2 == 0) {
            throw NullPointerException()
        }
        if (flag) {
            text = TextFormatter.format(text, TextFormat.current())
            b = stateA + 91
            stateB = b % 128
        }
        b = stateB + 33
        stateA = b % 128
        return text
    }

    companion object {
        // Counters that steer the guarded branches.
        private var stateA = 0
        private var stateB = 1
    }
}
