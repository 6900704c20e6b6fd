package o

import androidx.compose.ui.geometry.Offset

internal class ServiceStartExtrasFunction internal constructor(
	private val previousChildCount: Function0<Unit>,
	private val delayEventFlag: isRound<Boolean>,
	private val metadataChangedFlag: isRound<Boolean>
) : connectToServices(1), Function1<Any?, Any?> {
	override fun invoke(t: Any?): Any? {
		// A null or non-Offset argument throws here, before value runs.
		val data = (t as Offset).ForegroundServiceStartNotAllowedException
		value(data)
		return Unit
	}

	// Runs the callback while the delay flag is set, then clears the metadata flag.
	fun value(data: Long) {
		val isDelayEvent = SampleQueue.SampleExtrasHolder.value(delayEventFlag)
		if (isDelayEvent) {
			previousChildCount.invoke()
			// If the callback throws, the metadata flag stays set.
			SampleQueue.SampleExtrasHolder.value(metadataChangedFlag, false)
		}
	}

}
