/*
 * Calls a wrapped no-argument function through runDestination in both branches, so it runs before
 * any exception. Parity of the shared companion counters picks return or throw.
 */
package o

internal class GuardedKeyProvider(private val destination: NoArgFunction<EmptyResult>) : FunctionBase(0),
    NoArgFunction<EmptyResult> {
    // Rolling counters that drive the parity checks below.
    private companion object {
        private var lastIndex: Int = 1
        private var callCount: Int = 0
    }

    fun runDestination() {
        lastIndex = (callCount + 79) % 128
        destination.invoke()
        val step = callCount + 95
        lastIndex = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    override fun invoke(): EmptyResult {
        // On the first call, step is 44 (even) and callCount is 44. runDestination then computes
        // 139, which is odd, so lastIndex becomes 11 and EmptyResult is returned.
        val step = lastIndex + 43
        callCount = step % 128
        when (step % 2) {
            0 -> {
                runDestination()
                return EmptyResult
            }
            else -> {
                runDestination()
                throw NullPointerException()
            }
        }
    }
}
