package o

internal object UnitSupplier23 : connectToServices(0), Function0<Any> {
    // Rolling counters; their parity picks between the normal path and a deliberate failure.
    private var stateB: Int = 0
    private var stateA: Int = 1

    init {
        stateA = (stateB + 59) % 128
    }

    override fun invoke(): Any {
        // stateA starts at 59 and stays odd (even stateB plus 99), so next is always even and
        // nothing is thrown.
        val next = stateA + 13
        stateB = next % 128
        invokeDoException()
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return Unit
    }

    fun invokeDoException() {
        stateA = (stateB + 99) % 128
    }
}
