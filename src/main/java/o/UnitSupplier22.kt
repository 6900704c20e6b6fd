/*
 * Implements a no-argument function whose init and invoke step two counters modulo 128 and throw
 * NullPointerException on the parity that each check tests.
 */
package o

internal object UnitSupplier22 : connectToServices(0), Function0<Any> {
    // Rolling counters; their parity picks between the normal path and a deliberate failure.
    private var stateB: Int = 0
    private var stateA: Int = 1

    init {
        val next = stateA + 29
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any {
        // stateB is written only in init, as 30, so next is 41 and after is 111, both odd, and
        // invoke returns Unit.
        val next = stateB + 11
        stateA = next % 128
        invokeDoException()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val after = stateB + 81
        stateA = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun invokeDoException() {
        stateA = (stateB + 81) % 128
    }
}
