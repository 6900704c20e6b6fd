/*
 * Wraps a no-argument action as a zero-arity function: invoke runs the action through runAction,
 * then returns UnitValue.INSTANCE. Both methods update the companion's counters, which every
 * instance shares, and their parities pick each branch.
 */
package o

internal class SetAdPlaybackStatesLambda1(private val action: NoArgFunction<UnitValue>) : ArityLambda(0), NoArgFunction<Any?> {

    fun runAction() {
        val first = primaryCounter + 13
        secondaryCounter = first % 128
        if (first % 2 != 0) {
            action.invoke()
        } else {
            action.invoke()
            throw NullPointerException()
        }
        val second = primaryCounter + 113
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any? {
        // From the starting values primaryCounter becomes (1 + 121) % 128 = 122; an even value
        // plus 13, 113 and 115 gives odd sums, so the action runs once and the call returns.
        val first = secondaryCounter + 121
        primaryCounter = first % 128
        runAction()
        val result = UnitValue.INSTANCE
        val second = primaryCounter + 115
        secondaryCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Parity counters that decide which path invoke and runAction take.
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }
}
