/*
 * Adapts a three-argument callback into drawing the audio option switches from the view model's
 * current values. Unless the early exit fires, three model values are passed, each beside a
 * reference object built on the same model, then p2 and a trailing zero.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class AudioTrackSelectionAction(private val model: AudioPanelViewModel) : Lambda<Unit>(3), Function3<`access$getOutlinedTextFieldInnerPadding$p`, getColor, Number, Unit> {
    override fun invoke(p1: `access$getOutlinedTextFieldInnerPadding$p`, p2: getColor, p3: Number) {
        selectAudio(p1, p2, p3.toInt())
    }

    fun selectAudio(p1: `access$getOutlinedTextFieldInnerPadding$p`, p2: getColor, i: Int) {
        // Nothing changed and skipping is allowed: jump to the end of the group.
        if ((i and 81) == 16 && p2.`Spatializer$OnSpatializerStateChangedListener`()) {
            // The test passes only when i and 81 equals 16: i = 18 gives 16 and can skip, while i
            // = 17 gives 17 and always renders.
            p2.OutcomeReceiver()
            return
        }
        // Each render builds new reference objects and reads the model's values at call time.
        AudioOptionSwitches.render(
            model.staticAudioBuffer,
            StaticAudioBufferChangedRef(model),
            model.isAudioSentToRemote,
            SendAudioToRemoteRef(model),
            model.isAudioProcessingDisabled,
            AudioProcessingRef(model),
            p2,
            0
        )
    }
}
