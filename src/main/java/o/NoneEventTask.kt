/*
 * Callback that posts MediaPeriodEvent.NONE to its event state on every invocation.
 */
package o

internal class NoneEventTask(private val event: ObservableState<MediaPeriodEvent>) : () -> Unit {
	override fun invoke() {
		WhiteBalanceContent.postEvent(event, MediaPeriodEvent.NONE)
	}
}
