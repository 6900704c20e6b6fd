/*
 * Maps a fraction to a shutter value between the range's lower bound and startValue, and hands it
 * to the model only when the rounded value differs from the current shutter.
 */
package o

import com.calmezo.layout.qam.model.ShutterQamModel
import kotlin.math.roundToLong

internal class ShutterRangeStepper(
    private val startValue: Float,
    private val model: ShutterQamModel,
    private val targetFlag: MutableValue<Boolean>,
) : Function1<Float, Unit> {
    override fun invoke(fraction: Float) {
        val range = model.shutterRange
        // Interpolates between the range's lower bound and startValue
        val newValue = (startValue - range.lower) * fraction + model.shutterRange.lower
        val roundedValue = newValue.toDouble().roundToLong()
        if (roundedValue != model.shutter.value.toLong()) {
            targetFlag.set(true)
            model.onShutterChanged(roundedValue)
        }
    }
}
