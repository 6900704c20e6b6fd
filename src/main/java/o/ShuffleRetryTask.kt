/*
 * Adapts an action to an Offset callback. When the state read from checkRound is true, it runs the
 * action and then writes false to resultRound.
 */
package o

import androidx.compose.ui.geometry.Offset

class ShuffleRetryTask(
    private val destination: Function0<Unit>,
    private val checkRound: isRound<Boolean>,
    private val resultRound: isRound<Boolean>
) : connectToServices(1),
    Function1<Offset, Unit> {

    override fun invoke(offset: Offset): Unit {
        process(offset.rawValue)
        return Unit
    }

    fun process(index: Long) {
        if (createShuffledList.readState(checkRound)) {
            destination.invoke()
            // The write happens only after destination returns, so an exception thrown by
            // destination leaves resultRound unchanged.
            createShuffledList.writeState(resultRound, false)
        }
    }
}
