/*
 * Two-argument function object: invoke casts both arguments to Boolean and hands them to
 * makeCancel, which returns a 0.5f Updater cast to CancelState.
 */
package o

// state and value are flow counters: every step advances them, and a wrong parity ends in an exception.
internal object BooleanCombiner : ArityLambda(2), TwoArgFunction<Any?, Any?, Any?> {
    private var state: Int = 0
    private var value: Int = 1

    init {
        // From state 0, step is 13, so value becomes 13 and is not changed again.
        val step = state + 13
        value = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        state = (value + 15) % 128
        val first = p1 as Boolean
        // A null p2 fails at the !! below.
        val second = p2 as Boolean?
        state = (value + 111) % 128
        val cancelled = makeCancel(first, second!!)
        state = (value + 121) % 128
        return cancelled
    }

    fun makeCancel(boolean: Boolean, boolean2: Boolean): CancelState {
        var updater = Updater(0.5f)
        val cancelled = updater as CancelState
        // With value 13, step is 122, which is even.
        val step = value + 109
        state = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return cancelled
    }
}
