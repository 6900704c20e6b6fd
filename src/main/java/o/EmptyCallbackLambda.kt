package o

internal object EmptyCallbackLambda : connectToServices(0), Function0<Any?> {
    private var stateA = 1
    private var stateB = 0

    /**
     * Sets stateA to 113, an odd start.
     */
    init { stateA = (stateB + 0x71) % 128 }

    override fun invoke(): Any? {
        val next = stateA + 7
        stateB = next % 128
        // stateA stays odd, so next is even and this branch runs; from 113, next is 120.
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
        val next = stateB + 0x41
        stateA = next % 128
        // Not reached while the counters keep their parity
        if (next % 2 == 0) throw NullPointerException()
    }
}
