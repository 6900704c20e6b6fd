/*
 * Adapts a bound ActivityHandler.ActivityActions into a no-argument function whose invoke calls
 * loadPlayer on it through callTarget and returns EmptyResult; the two methods pass parity state
 * back and forth through the companion counters.
 */
package o

internal class LoadPlayerFunction(o: Any?) : AdaptedMethodReference(0, o, ActivityHandler.ActivityActions::class.java, "loadPlayer", "loadPlayer(Z)V", 0), NoArgFunction<Any> {
    private fun callTarget() {
        val state = flowCounter
        val next = ((state or 0x25) shl 1) - (state xor 0x25)
        guardCounter = next % 128
        if (next % 2 != 0) {
            ActivityHandler.ActivityActions.loadPlayer(boundReceiver as ActivityHandler.ActivityActions)
            throw NullPointerException()
        }
        ActivityHandler.ActivityActions.loadPlayer(boundReceiver as ActivityHandler.ActivityActions)
    }

    override fun invoke(): Any {
        val shifted = guardCounter + 74
        // Equals guardCounter + 73; guardCounter stays even (0, then odd flowCounter + 37), so
        // next is odd, e.g. 0 gives 73 and callTarget stores 110.
        val next = (shifted and 0.inv()) + (shifted or -1)
        flowCounter = next % 128
        if (next % 2 != 0) {
            callTarget()
            return EmptyResult
        }
        callTarget()
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters driving the parity checks around the call
        private var guardCounter = 0
        private var flowCounter = 1
    }
}
