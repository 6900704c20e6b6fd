/*
 * Each invocation fires a Trigger and then passes the stored key to a callback, in that order.
 */
package o

class ValueDispatcher(private val index: Trigger, private val callback: (Int) -> Unit, private val key: Int) : FunctionBase(0), Function0<Unit> {

    override fun invoke() {
        // stateB starts at 1, so the first call gets b = 104 and runs value(). Inside value(), b
        // ends at 158, which is even, so it throws ArithmeticException after the callback has run.
        val b = stateB + 103
        stateA = b % 128
        if (b % 2 == 0) {
            value()
            throw NullPointerException()
        }
        value()
    }

    fun value() {
        var b = stateA + 107
        stateB = b % 128
        index.fire()
        b = stateB + 117
        stateA = b % 128
        callback.invoke(key)
        b = stateB + 75
        stateA = b % 128
        if (b % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters that steer the guarded branches.
        private var stateA = 1
        private var stateB = 0
    }
}
