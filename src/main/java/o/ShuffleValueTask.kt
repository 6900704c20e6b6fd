/*
 * Offset callback that fires when checkRound reads true or the targetApi flag is set. It calls
 * index.value(), then destination, then writes false to resultRound.
 */
package o

import androidx.compose.ui.geometry.Offset

class ShuffleValueTask(
    private val targetApi:Boolean,
    private val index: getReadIndex,
    private val destination: Function0<Unit>,
    private val checkRound: isRound<Boolean>,
    private val resultRound: isRound<Boolean>,
) : connectToServices(1),
    Function1<Offset, Unit> {

    override fun invoke(offset: Offset): Unit {
        process(offset.rawValue)
        return Unit
    }

    fun process(targetIndex: Long) {
        /* Runs when the checked state is set or the flag was given */
        if (createShuffledList.readState(checkRound) || targetApi) {
            // The order is fixed: index.value() runs before destination, and resultRound is
            // cleared last.
            index.value()
            destination.invoke()
            createShuffledList.writeState(resultRound, false)
        }
    }
}
