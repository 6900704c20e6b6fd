/*
 * Invokes a wrapped no-argument function exactly once per call, then returns EmptyResult or
 * throws, chosen by the parity of shared companion counters.
 */
package o

internal class LazyKeyProvider(private val destination: NoArgFunction<EmptyResult>) : FunctionBase(0),
    NoArgFunction<EmptyResult> {
    // Rolling counters that drive the parity checks below.
    private companion object {
        private var callCount: Int = 0
        private var lastIndex: Int = 1
    }

    fun runSelected() {
        lastIndex = (callCount + 29) % 128
        if ((lastIndex and 1) == 0) {
            destination.invoke()
            throw NullPointerException()
        } else destination.invoke()
    }

    override fun invoke(): EmptyResult {
        // lastIndex changes only in runSelected. On the first call, step is 34 (even) and
        // callCount is 34, so runSelected sets lastIndex to 63 (odd), runs the destination and the
        // call returns.
        val step = lastIndex + 33
        callCount = step % 128
        when (step % 2) {
            0 -> {
                runSelected()
                return EmptyResult
            }
            else -> {
                runSelected()
                throw NullPointerException()
            }
        }
    }
}
