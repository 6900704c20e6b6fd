/*
 * Invokes a wrapped no-argument function and then returns EmptyResult or throws, based on the
 * parity of companion counters shared across all instances.
 */
package o

internal class FallbackKeyProvider(private val destination: NoArgFunction<EmptyResult>) : FunctionBase(0),
    NoArgFunction<EmptyResult> {
    // Rolling counters that drive the parity checks below.
    private companion object {
        private var lastIndex: Int = 1
        private var callCount: Int = 0
    }

    fun runDestination() {
        val step = callCount + 69
        lastIndex = step % 128
        destination.invoke()
        if (step % 2 == 0) throw ArithmeticException("/ by zero")

        lastIndex = (callCount + 105) % 128
    }

    override fun invoke(): EmptyResult {
        // From fresh counters, lastIndex becomes 75. runDestination sees step 69, which is odd,
        // and sets lastIndex to 105. Then step is 228, callCount becomes 100, and the call
        // returns.
        lastIndex = (callCount + 75) % 128
        runDestination()
        val result: EmptyResult = EmptyResult
        val step = lastIndex + 123
        callCount = step % 128
        if (step % 2 != 0) throw NullPointerException()

        return result
    }
}
