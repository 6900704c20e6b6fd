/*
 * Turns an Offset argument into a call that first runs the destination callback and then sets the
 * round state to false, returning Unit.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class ResetStateAction(private val destination: Function0<Unit>, private val round: isRound<Boolean>) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        resetState((o as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    public fun resetState(l: Long) {
        this.destination.invoke()
        StateSetters.value(this.round, false)
    }
}
