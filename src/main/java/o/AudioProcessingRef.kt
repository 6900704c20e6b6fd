/*
 * Lets code that holds only a one-argument function toggle audio processing: invoke unboxes the
 * argument and passes it to the AudioPanelViewModel receiver.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

/** Bound reference to [AudioPanelViewModel.onAudioProcessingChanged]. */
class AudioProcessingRef(receiver: Any?) : BoundFunctionReference(1, receiver, AudioPanelViewModel::class.java, "onAudioProcessingChanged", "onAudioProcessingChanged(Z)V", 0),
    SingleArgFunction<Any?, Any?> {
    public final fun callAudioProcessingChanged(isChecked: Boolean) {
        (this.receiver as AudioPanelViewModel).onAudioProcessingChanged(isChecked);
    }

    /**
     * A null or non-Boolean argument fails the cast before any call; otherwise the result is
     * UnitResult.
     */
    public override fun invoke(p1: Any?): Any? {
        this.callAudioProcessingChanged((p1 as Boolean));
        return UnitResult;
    }
}
