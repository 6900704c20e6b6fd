package o

internal object EmptyTask : connectToServices(0), Function0<Any?> {
    private var stateA = 1
    private var stateB = 0

    init { stateA = (stateB + 0x35) % 128 }

    override fun invoke(): Any? {
        // stateA is only set in init, so next is always 53 + 49 = 102.
        val next = stateA + 0x31
        stateB = next % 128
        if (next % 2 == 0) {
            advanceState()
            return Unit
        } else {
            advanceState()
            // Not reached while the counters keep their parity
            throw ArithmeticException("/ by zero")
        }
    }

    fun advanceState() {
        // Always 53 + 21 = 74, an even value.
        val next = stateA + 0x15
        stateB = next % 128
        // Not reached while the counters keep their parity
        if (next % 2 != 0) throw NullPointerException()
    }
}
