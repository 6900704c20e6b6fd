/*
 * Casts its argument to String for handle, which does not use it; the methods only step two static
 * counters modulo 128, with parity checks that throw.
 */
package o

class StringHandler : LambdaBase(1), OneArgFunction<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        val step = stateA + 101
        stateB = step % 128
        handle(arg as String)
        val result = UnitValue
        val next = stateB + 31
        stateA = next % 128
        // The counters keep a fixed parity; any other state aborts the call.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun handle(s: String) {
        // From stateA 0, invoke sets stateB to 101; here stateA becomes 28 and stateB 119, so
        // invoke's next is 150 (even) and it returns.
        stateA = (stateB + 55) % 128
        stateB = (stateA + 91) % 128
    }

    companion object {
        private var stateB = 1
        private var stateA: Int = 0
        val instance: StringHandler = StringHandler()

        init {
            // With stateA 0, step is 39 (odd), so no throw.
            val step = stateA + 39
            stateB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
