/*
 * Runs a wrapped no-argument function and returns EmptyResult or throws, depending on the parity
 * of two companion counters kept modulo 128. The counters are shared by every instance, so the
 * order of calls across instances changes the outcome.
 */
package o

internal class DelayedKeyProvider(private val destination: NoArgFunction<EmptyResult>) : FunctionBase(0), NoArgFunction<EmptyResult> {
    // Rolling counters that drive the parity checks below.
    private companion object {
        private var callCount: Int = 0
        private var lastIndex: Int = 1
    }

    fun runDestination() {
        lastIndex = (callCount + 111) % 128
        destination.invoke()
        lastIndex = (callCount + 57) % 128
    }

    override fun invoke(): EmptyResult {
        // From fresh counters, step is 13, which is odd, so the destination runs and EmptyResult
        // is kept. lastIndex ends at 57, next is 136 and callCount becomes 8. Since 136 is even,
        // the call returns.
        val step = callCount + 13
        lastIndex = step % 128
        val sensorPrivacyService: EmptyResult = if (step % 2 == 0) {
            runDestination()
            throw ArithmeticException("/ by zero")
        } else {
            runDestination()
            EmptyResult
        }

        val next = lastIndex + 79
        callCount = next % 128
        if (next % 2 != 0) throw NullPointerException()

        return sensorPrivacyService
    }
}
