/*
 * Adapts a bound ActivityHandler.ActivityActions into a no-argument function whose invoke calls
 * getCurrentHeight on the receiver through callTarget and returns EmptyResult, with parity checks
 * on the companion counters before and after.
 */
package o

internal class OnShareClickedFunction(o: Any?) : RemoteActivityViewModel(0, o, ActivityHandler.ActivityActions::class.java, "onShareClicked", "onShareClicked()V", 0), NoArgFunction<Any> {
    fun callTarget() {
        val state = flowCounter
        val next = (state xor 0x21) + ((state and 0x21) shl 1)
        guardCounter = next % 128
        if (next % 2 != 0) {
            ActivityHandler.ActivityActions.getCurrentHeight(receiver as ActivityHandler.ActivityActions)
            throw NullPointerException()
        }
        ActivityHandler.ActivityActions.getCurrentHeight(receiver as ActivityHandler.ActivityActions)
    }

    override fun invoke(): Any {
        val state = guardCounter
        val masked = state and 0xf
        // Equals guardCounter + 15; guardCounter is only ever set to odd flowCounter plus 33 or
        // 73, so it stays even and next stays odd, e.g. 0 gives 15, then 48 and 88.
        val next = masked + ((state xor 0xf) or masked)
        flowCounter = next % 128
        if (next % 2 == 0) {
            callTarget()
            throw NullPointerException()
        }
        callTarget()
        val after = flowCounter
        val check = (after xor 0x49) + ((after and 0x49) shl 1)
        guardCounter = check % 128
        if (check % 2 == 0) {
            return EmptyResult
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters driving the parity checks around the call
        private var guardCounter = 0
        private var flowCounter = 1
    }
}
