/*
 * Lets code that holds only a one-argument function switch the static audio buffer: invoke unboxes
 * the argument and passes it to the AudioPanelViewModel receiver.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

/** Bound reference to [AudioPanelViewModel.onStaticAudioBufferChanged]. */
class StaticAudioBufferChangedRef(receiver: Any?) : BoundFunctionReference(1, receiver, AudioPanelViewModel::class.java, "onStaticAudioBufferChanged", "onStaticAudioBufferChanged(Z)V", 0),
    SingleArgFunction<Any?, Any?> {
    public final fun callStaticAudioBufferChanged(isChecked: Boolean) {
        (this.receiver as AudioPanelViewModel).onStaticAudioBufferChanged(isChecked);
    }

    /**
     * A null or non-Boolean argument fails the cast before any call; otherwise the result is
     * UnitResult.
     */
    public override fun invoke(p1: Any?): Any? {
        this.callStaticAudioBufferChanged((p1 as Boolean));
        return UnitResult;
    }
}
