package o

internal object UnitSupplier13 : connectToServices(0), Function0<Any> {
    // Rolling counters; their parity picks between the normal path and a deliberate failure.
    private var stateB: Int = 0
    private var stateA: Int = 1

    init {
        stateA = (stateB + 43) % 128
    }

    override fun invoke(): Any {
        // stateB is never reassigned, so next is always 43 and invokeDoException's sum 101. Both
        // are odd, so neither call throws.
        val next = stateB + 43
        stateA = next % 128
        invokeDoException()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun invokeDoException() {
        val next = stateB + 101
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
