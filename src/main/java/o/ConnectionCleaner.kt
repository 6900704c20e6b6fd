/*
 * Casts its argument to String for clearConnection, which does not use it; both methods step two
 * static counters modulo 128 and throw when a parity check fails.
 */
package o

class ConnectionCleaner : LambdaBase(1), OneArgFunction<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val step = stateA + 47
        stateB = step % 128
        clearConnection(arg as String)
        val result = UnitValue
        val next = stateA + 37
        stateB = next % 128
        // The counters keep a fixed parity; any other state aborts the call.
        if (next % 2 == 0) {
            return result
        } else {
            throw NullPointerException()
        }
    }

    fun clearConnection(str: String) {
        stateA = (stateB + 7) % 128
        val next = stateB + 45
        stateA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var stateA = 1
        val instance: ConnectionCleaner = ConnectionCleaner()
        private var stateB = 0

        /**
         * From stateA 1 this sets stateB to 8, so a first invoke gives stateB 48, next 93 in
         * clearConnection (odd, passes), then 130 (even, returns).
         */
        init {
            stateB = (stateA + 7) % 128
        }
    }
}
