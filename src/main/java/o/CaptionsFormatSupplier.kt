/*
 * Runs a no-argument delegate and returns UnitResult.INSTANCE, with both methods updating shared
 * companion counters that invokeDelegate reads right after invoke writes them.
 */
package o

internal class CaptionsFormatSupplier(private val delegate: NoArgFunction<UnitResult>) : LambdaBase(0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val first = sequence + 33
        mark = first % 128
        invokeDelegate()
        val result = UnitResult.INSTANCE
        // The counter's parity decides whether this call fails.
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = sequence + 23
        mark = second % 128
        return result
    }

    fun invokeDelegate() {
        // This is mark plus 11: on a first call invoke has set mark to 34, giving 45, which is
        // odd, so the delegate call returns normally.
        val i = (mark and 11) + (mark or 11)
        sequence = i % 128
        delegate.invoke()
        // The counter's parity decides whether this call fails.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var sequence = 1
        private var mark = 0
    }
}
