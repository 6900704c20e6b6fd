/*
 * Adapts a one-argument callback that receives a PackedOffset. It may run a stored action, then
 * passes the round holder with false to SampleStreamContent.value. invoke unwraps the offset and
 * delegates to value. Both methods advance two counters that every instance shares through the
 * companion object, and the parity of those counters picks each branch.
 */
package o

internal class SampleStreamInvoker(
    private val suppress: Boolean,
    private val action: NoArgFunction<UnitResult>,
    private val round: MutableHolder<Boolean>
) : BaseLambda(1), SingleArgFunction<Any?, Any> {

    override fun invoke(o1: Any?): Any {
        val start = cycleCounter + 27
        parityCounter = start % 128
        // The argument must be a PackedOffset; any other type fails this cast with
        // ClassCastException.
        val offset = o1 as PackedOffset
        value(offset.packedValue)
        val result = UnitResult.INSTANCE
        val next = parityCounter + 45
        cycleCounter = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun value(packedOffset: Long) {
        val step = parityCounter + 99
        cycleCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The action only runs when the flag is set
        if (suppress) {
            val check = cycleCounter + 0x77
            parityCounter = check % 128
            action.invoke()
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Reached whether or not the action ran, so the round holder is handed over with false in
        // both cases.
        SampleStreamContent.value(round, false)
        val end = parityCounter + 27
        cycleCounter = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters whose parity selects between alternative code paths
        private var parityCounter = 1
        private var cycleCounter = 0
    }
}
