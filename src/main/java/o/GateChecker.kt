package o

/**
 * A [Conditions.Condition] that reports whether the [Gate] is ready
 * when `isMet()` is called.
 *
 * @param gate The gate that is checked.
 */
class GateChecker(
    private val gate: Gate
) : Conditions.Condition {
    /**
     * Gate.isReady is queried before the counter check, so the query runs even when the call then
     * throws.
     */
    override fun isMet(): Boolean {
        val i2 = state + 61 - 1
        val i = ((i2 or -1) shl 1) - (i2.inv())
        scratch = i % 128
        val result = Gate.isReady(gate)
        // Counter-driven branch: an odd value makes the call fail.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private var scratch: Int = 0
        private var state: Int = 1
    }
}
