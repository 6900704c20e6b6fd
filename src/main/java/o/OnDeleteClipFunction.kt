/*
 * Adapts a bound ActivityHandler.ActivityActions into a no-argument function whose invoke runs
 * value, which calls exitProcess on the receiver, then returns EmptyResult; each step rewrites one
 * companion counter from the other.
 */
package o

internal class OnDeleteClipFunction(o: Any?) : RemoteActivityViewModel(0, o, ActivityHandler.ActivityActions::class.java, "onDeleteClip", "onDeleteClip()V", 0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val state = guardCounter
        val masked = state and 0x29
        // Equals guardCounter + 41, odd while guardCounter is even, which value keeps by storing
        // odd flowCounter + 35; from 0 this gives flowCounter 41, guardCounter 76, then
        // flowCounter 123.
        val next = masked + ((state xor 0x29) or masked)
        flowCounter = next % 128
        if (next % 2 != 0) {
            value()
            return EmptyResult
        }
        value()
        throw NullPointerException()
    }

    fun value() {
        val current = flowCounter
        val masked = current and 0x23
        val sumBits = (current or 0x23) and masked.inv()
        val carry = -(-(masked shl 1))
        val next = (sumBits xor carry) + ((sumBits and carry) shl 1)
        guardCounter = next % 128
        ActivityHandler.ActivityActions.exitProcess(receiver as ActivityHandler.ActivityActions)
        val after = guardCounter
        val low = after and 0x2f
        val high = -(-(after or 0x2f))
        flowCounter = ((low and high) + (high or low)) % 128
    }

    companion object {
        // Counters driving the parity checks around the call
        private var flowCounter = 1
        private var guardCounter = 0
    }
}
