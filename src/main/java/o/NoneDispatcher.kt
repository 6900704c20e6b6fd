/*
 * Callback that posts MediaPeriodEvent.NONE to the given event state each time it is invoked.
 */
package o

internal class NoneDispatcher(private val event: ObservableState<MediaPeriodEvent>) : () -> Unit {
	override fun invoke() {
		WhiteBalanceContent.postEvent(event, MediaPeriodEvent.NONE)
	}
}
