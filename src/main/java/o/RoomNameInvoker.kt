/*
 * Reference to RoomCallbacks.onRoomNameClicked on the bound receiver, which invoke reaches through
 * callReceiver, with static counters stepped modulo 128 and parity checks that throw.
 */
package o

class RoomNameInvoker(receiver: Any?) : FunctionReferenceBase(0, receiver, RoomCallbacks::class.java, "onRoomNameClicked", "onRoomNameClicked()V", 0), NoArgFunction<Any> {
    override fun invoke(): Any {
        val result: UnitValue
        val step = stateA + 33
        stateB = step % 128
        // The counters keep a fixed parity; any other state aborts the call.
        if (step % 2 != 0) {
            callReceiver()
            result = UnitValue
            throw ArithmeticException("/ by zero")
        } else {
            callReceiver()
            result = UnitValue
        }
        // From the initial 1 and 0, step is 34 (even), callReceiver's step is 83 (odd), and next
        // is 115 (odd), so a first call returns.
        val next = stateB + 81
        stateA = next % 128
        if (next % 2 != 0) {
            return result
        } else {
            throw ArithmeticException("/ by zero")
        }
    }

    fun callReceiver() {
        val callbacks: RoomCallbacks
        val step = stateB + 49
        stateA = step % 128
        if (step % 2 != 0) {
            // The receiver must be a RoomCallbacks, or the cast fails.
            callbacks = receiver as RoomCallbacks
            callbacks.onRoomNameClicked()
        } else {
            callbacks = receiver as RoomCallbacks
            callbacks.onRoomNameClicked()
            throw NullPointerException()
        }
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
