/*
 * Clears the shared event state back to NONE each time this callback runs.
 */
package o

internal class ClearEventAction(private val `$eventState`: StateHolder<EventKind>) :
    LambdaBase(0),
    NoArgCallback {
    override fun invoke() = run {
        clearEvent()
        // Reports UnitResult once the state has been cleared.
        UnitResult
    }

    fun clearEvent() {
        WhiteBalanceContent.setEventKind(
            `$eventState`,
            EventKind.NONE
        )
    }
}
