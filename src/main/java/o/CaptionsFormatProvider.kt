/*
 * Runs a no-argument delegate and returns UnitResult.INSTANCE while stepping two modulo-128
 * counters that live in the companion object and so are shared by every instance.
 */
package o

internal class CaptionsFormatProvider(private val delegate: NoArgFunction<UnitResult>) : LambdaBase(0), NoArgFunction<Any> {
    fun invokeDelegate() {
        val first = sequence + 125
        mark = first % 128
        delegate.invoke()
        // The counter's parity decides whether this call fails.
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = mark + 97
        sequence = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any {
        // (a and b)+(a or b) equals a+b, so from the starting mark 1 this gives 44; invokeDelegate
        // then moves mark to 41, and the second sum becomes 84, which is even, so nothing throws.
        val first = (mark and 44) + (mark or 44) - 1
        sequence = first % 128
        invokeDelegate()
        val result = UnitResult.INSTANCE
        val second = (mark and 43) + (mark or 43)
        sequence = second % 128
        // The counter's parity decides whether this call fails.
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private var sequence = 0
        private var mark = 1
    }
}
