/*
 * Hands out a fresh empty ObservableValue of GimbalButtonModel.Settings through a zero-argument
 * invoke, with counters deciding whether the call throws.
 */
package app

internal object SettingsValueFactory : ArityLambda(0), Invokable<Any> {
    // Call counters; an even sum fails the call.
    private var stateB : Int = 0

    private var stateA : Int = 1

    init {
        stateA = (stateB + 3) % 128
    }

    override fun invoke(): Any {
        val next = stateB + 57
        stateA = next % 128
        val index : ObservableValue<GimbalButtonModel.Settings> = create()
        // The value is already built before this check. With stateB at 0, next is 57, odd, so
        // invoke returns it.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        stateA = (stateB + 109) % 128
        return index
    }

    public fun create(): ObservableValue<GimbalButtonModel.Settings> {
        val index : ObservableValue<GimbalButtonModel.Settings> = ObservableValue()
        stateA = (stateB + 97) % 128
        return index
    }
}
