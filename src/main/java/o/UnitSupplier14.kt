package o

internal object UnitSupplier14 : connectToServices(0), Function0<Any> {
    // Rolling counters; their parity picks between the normal path and a deliberate failure.
    private var stateB: Int = 1
    private var stateA: Int = 0

    init {
        stateB = (stateA + 73) % 128
    }

    override fun invoke(): Any {
        // stateB starts at 73 and stays odd (even stateA plus 109), so next is always even and
        // this never throws.
        val next = stateB + 3
        stateA = next % 128
        invokeDoException()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun invokeDoException() {
        stateB = (stateA + 109) % 128
    }
}
