/*
 * Acts as a one-argument callback: invoke hands each event to update, which splits one value read
 * from the event into two integers for the two given state holders.
 */
package o

internal class AdsEventHandler(
    private val xState: isRound<Int>,
    private val yState: isRound<Int>,
) : connectToServices(1), Function1<PriorityTaskManager.PriorityTooLowException, Unit> {

    override fun invoke(event: PriorityTaskManager.PriorityTooLowException): Unit {
        update(event)
        return Unit
    }

    // Copies both parts of the event's packed value into the states, only when they changed.
    fun update(event: PriorityTaskManager.PriorityTooLowException) {
        // areEqual.TargetApi yields the part kept in xState; areEqual.SuppressLint below yields
        // the yState part.
        if (AdsListenerUtils.getStoredX(xState) != areEqual.TargetApi(event.TargetApi())) {
            AdsListenerUtils.setStoredX(xState, areEqual.TargetApi(event.TargetApi()))
        }
        if (AdsListenerUtils.getStoredY(yState) != areEqual.SuppressLint(event.TargetApi())) {
            AdsListenerUtils.setStoredY(yState, areEqual.SuppressLint(event.TargetApi()))
        }
    }
}
