/*
 * Parses text into a gain, clamps it to the model's range and reports it to the model; invoke
 * casts its input to String and forwards it here.
 */
package o

import android.util.Range
import com.calmezo.layout.qam.model.AudioQamModel

internal class AudioGainSetter(private val model: AudioQamModel, private val bytes: setReasonBytes<Boolean>, private val round: isRound<Boolean>) : connectToServices(1), Function1<Any?, Any> {
    fun applyAudioGain(s: String) {
        try {
            val gainRange: Range<Int> = this.model.audioGainRange;
            // A non-integer string such as "1.5" throws here, which skips both the model update
            // and the true flag.
            val requestedGain: Int = s.toInt()
            // Keep the requested gain inside the range the model supports.
            val clampedGain: Int = gainRange.clamp(requestedGain)
            this.model.onAudioGainChanged(clampedGain);
            this.bytes.SuppressLint(true);
        } catch (nFE: NumberFormatException) {
            nFE.printStackTrace();
        };
        // Reached after a successful update and after a parse failure alike.
        `MediaChunkIterator$3`.updateState(this.round, false);
    }

    override fun invoke(input: Any?): Any {
        applyAudioGain(input as String);
        return Unit;
    }
}
