/*
 * Wraps a one-argument float callback that turns a fraction into a whole-number gain and passes it
 * to the audio model's change handler.
 */
package o

import com.calmezo.layout.qam.model.AudioQamModel
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

internal class AudioGainCallback(
    private val model: AudioQamModel
) : Function1<Float, Unit>, Lambda<Unit>(1) {

    override fun invoke(p1: Float): Unit {
        applyGain(p1)
        return Unit
    }

    // Maps a 0..1 fraction onto the model's audio gain range
    fun applyGain(value: Float) {
        val stepCount = model.audioGainRange.upper - model.audioGainRange.lower
        // For lower -12 and upper 12, a value of 0.5 gives 24 * 0.5 - 12 = 0; rounding comes after
        // adding lower, so the result is a whole step.
        val semitoneGain = ((stepCount * value + model.audioGainRange.lower.toFloat()).roundToInt())
        model.onAudioGainChanged(semitoneGain)
    }
}
