/*
 * Takes a String, passes the round holder and false to FlagSetter2.setFlag, and forwards the
 * string to onCameraNameChanged, while two static counters are stepped modulo 128.
 */
package o

class ConnectionRoundHandler(private val lambda: RoomCallbacks, private val round: MutableValue<Boolean>) : LambdaBase(1), OneArgFunction<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val step = stateA + 25
        stateB = step % 128
        handle(arg as String)
        val result = UnitValue
        stateA = (stateB + 93) % 128
        return result
    }

    fun handle(s: String) {
        stateA = (stateB + 115) % 128
        FlagSetter2.setFlag(round, false)
        val next = stateB + 15
        stateA = next % 128
        // This runs before the parity check, so if the check throws, the flag change and this
        // callback have already happened.
        lambda.onCameraNameChanged(s)
        // The counters keep a fixed parity; any other state aborts the call.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
