/*
 * Provides a no-argument function that always returns Unit while stepping two object-level
 * counters kept within 0 to 127.
 */
package o

internal object EmptyAction : connectToServices(0), Function0<Any?> {
    private var stateA = 1
    private var stateB = 0

    init { stateB = (stateA + 0x1d) % 128 }

    override fun invoke(): Any? {
        stateB = (stateA + 0x71) % 128
        advanceState()
        return Unit.also { stateA = (stateB + 0x2d) % 128 }
    }

    fun advanceState() { stateA = (stateB + 0x65) % 128 }
}
