/*
 * Holds a text and a Long duration and acts as a two-argument function. It casts its arguments to
 * getColor and Int and passes them to renderText. renderText either calls color.OutcomeReceiver()
 * and returns, or hands text, duration, color and a value built from two helper results to
 * getEndValue.ForegroundServiceStartNotAllowedException. Companion counters shared by all
 * instances are rewritten at each step, and their parity picks the branch.
 */
package o

internal class TextContent(
    private val text: String,
    private val duration: Long,
) : Function2<Any?, Any?, Unit> {
    companion object {
        private var counterA: Int = 0
        private var sharedState: Int = 1
    }

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val state = sharedState
        val counter = state xor 37
        val biased = (state and 37) shl 1
        // This equals sharedState + 37. The initial value 1 gives 38, which is even, so renderText
        // runs without the throw.
        val sum = (counter and biased) + (biased or counter)
        counterA = sum % 128
        if (sum % 2 != 0) {
            this.renderText(p1 as getColor, (p2 as Number).toInt())
            throw NullPointerException()
        } else {
            this.renderText(p1 as getColor, (p2 as Number).toInt())
        }
        // sharedState becomes counterA + 23 mod 128, using the counterA that renderText last
        // wrote.
        val next = counterA + 24 - 1
        sharedState = next % 128
    }

    // Skips the group when nothing changed, otherwise emits the text.
    fun renderText(color: getColor, fontScale: Int) {
        val stateCounter = counterA
        // base is counterA + 29, and its parity selects which flag test applies to fontScale.
        val base = ((stateCounter or 29) shl 1) - (stateCounter xor 29)
        sharedState = base % 128
        val mayskip = if (base % 2 == 0) {
            val cleared = fontScale and 0x36.inv()
            // Together these form fontScale xor 0x36, so the even-base test holds only when
            // fontScale equals 0x35.
            val flipped = (fontScale and 0.inv()).inv() and (fontScale or -1) and 0x36
            ((cleared and flipped) or (cleared xor flipped)) == 3
        } else {
            (fontScale and 0xb) == 2
        }
        // The color's check runs only when the flag test passed, because of short-circuit
        // evaluation.
        if (mayskip && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            val state = counterA
            val common = state and 19
            val result = (((state xor 19) or common) shl 1) - ((state or 19) and common.inv())
            sharedState = result % 128
            color.OutcomeReceiver()
            val unit = sharedState + 64
            // (unit and -1) + (unit or -1) is unit - 1, leaving counterA = sharedState + 63.
            val next = (unit and 0.inv()) + (unit or -1)
            counterA = next % 128
            return
        }
        val releaser = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
        val surfaceFormat = endSection.value(0.0f)
        val stateCounter2 = sharedState
        val bit0 = ((stateCounter2 or 46) shl 1) - (stateCounter2 xor 46)
        // This is bit0 - 1, so bit1 is sharedState + 45. An odd bit1 throws below, before any
        // output call.
        val bit1 = ((bit0 or -1) shl 1) - bit0.inv()
        counterA = bit1 % 128
        val padded = OutlinedTextFieldMeasurePolicy.SuppressLint(releaser, surfaceFormat)
        val direction = text
        val length = duration
        if (bit1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val state2 = counterA
        val mask = (state2 and 43.inv()) or (state2.inv() and 43)
        val shift = (state2 and 43) shl 1
        // total is state2 + 43. Tracing from the initial counters: base 67 (odd), bit1 112 (even),
        // total 155 (odd). That takes the second call with 48 and 248 and sets sharedState to 27.
        val total = ((mask or shift) shl 1) - (shift xor mask)
        sharedState = total % 128
        if (total % 2 == 0) {
            getEndValue.ForegroundServiceStartNotAllowedException(
                direction,
                padded,
                length,
                null,
                null,
                false,
                null,
                null,
                color,
                95,
                30522
            )
            return
        }
        getEndValue.ForegroundServiceStartNotAllowedException(
            direction,
            padded,
            length,
            null,
            null,
            false,
            null,
            null,
            color,
            48,
            248
        )
    }
}
