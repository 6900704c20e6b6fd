/*
 * Hands out a fresh empty ObservableValue of GimbalButtonModel.Info through a zero-argument
 * invoke; create builds it and updates the counters that decide whether the call throws.
 */
package app

internal object InfoValueFactory : ArityLambda(0), Invokable<Any> {
    // Call counters; an odd sum fails the call.
    private var stateB : Int = 1

    private var stateA : Int = 0

    init {
        stateB = (stateA + 111) % 128
    }

    override fun invoke(): Any {
        stateB = (stateA + 111) % 128
        val index : ObservableValue<GimbalButtonModel.Info> = create()
        stateB = (stateA + 57) % 128
        return index
    }

    public fun create(): ObservableValue<GimbalButtonModel.Info> {
        val index : ObservableValue<GimbalButtonModel.Info> = ObservableValue()
        val next = stateB + 47
        stateA = next % 128
        // On the first invoke stateB is 111, so next is 158, even; stateA becomes 30 and the value
        // is returned.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return index
    }
}
