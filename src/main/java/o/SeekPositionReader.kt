/*
 * Resets the shared event state to NONE whenever this no-argument callback is invoked.
 */
package o

internal class ResetEventAction(private val `$eventState`: StateHolder<EventKind>) : LambdaBase(0),
    NoArgCallback {
    override fun invoke() = run {
        resetEvent()
        // Yields UnitResult, so callers get no value back.
        UnitResult
    }

    fun resetEvent() {
        WhiteBalanceContent.setEventKind(
            `$eventState`,
            EventKind.NONE
        )
    }
}
