/*
 * Hands out a fresh empty ObservableValue of GimbalButtonModel.Status through a zero-argument
 * invoke, and initialization can fail by dividing by zero.
 */
package app

internal object StatusValueFactory : ArityLambda(0), Invokable<Any> {
    // Call counters; an even sum at start-up fails the initialization.
    private var stateB : Int = 0

    private var stateA : Int = 1

    init {
        val next = stateB + 9
        stateA = next % 128
        // With stateB at 0, next is 9, odd, so 68 / 0 does not run its ArithmeticException and
        // stateA becomes 9.
        if (next % 2 == 0) {
            68 / 0
        }
    }

    public fun create(): ObservableValue<GimbalButtonModel.Status> {
        val index : ObservableValue<GimbalButtonModel.Status> = ObservableValue()
        stateA = (stateB + 21) % 128
        return index
    }

    override fun invoke(): Any {
        stateB = (stateA + 111) % 128
        val index : ObservableValue<GimbalButtonModel.Status> = create()
        stateB = (stateA + 75) % 128
        return index
    }
}
