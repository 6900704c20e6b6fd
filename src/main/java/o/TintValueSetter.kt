/*
 * Parses tint text, clamps it to the model's tint range, passes it to the model and then sets the
 * applied flag.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

internal class TintValueSetter(private val model: WhiteBalanceQamModel, private val applied: WritableState<Boolean>, private val event: ObservableState<MediaPeriodEvent>) : (String) -> Unit {
	override fun invoke(value: String) {
		try {
			val parsed = value.toFloat()
			val clamped = model.tintRange.clamp(parsed)
			model.onTintChanged(clamped)
			applied.set(true)
		} catch (e: NumberFormatException) {
			// Input that is not a number leaves the tint unchanged
			e.printStackTrace()
		}
		// Reached after both a successful update and a parse failure, so NONE is posted either
		// way.
		WhiteBalanceContent.postEvent(event, MediaPeriodEvent.NONE)
	}
}
