package o

// state and value are flow counters: every step advances them, and a wrong parity ends in an exception.
internal object BooleanRecordAction : ArityLambda(1), OneArgFunction<Any?, Any?> {
    private var value: Int = 1
    private var state: Int = 0

    init {
        // From value 1 the step is 26, so state starts at 26 and the even step passes.
        val step = value + 25
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        value = (state + 45) % 128
        val enabled = p1 as Boolean
        // On a first call record sees value 71, so its step is 110 and passes.
        record(enabled)
        val result = UnitMarker
        val step = state + 13
        value = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun record(boolean: Boolean) {
        val step = value + 39
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
