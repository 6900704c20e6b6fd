/*
 * Lets code that holds only a one-argument function switch sending audio to the remote side:
 * invoke unboxes the argument and passes it to the AudioPanelViewModel receiver.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

/** Bound reference to [AudioPanelViewModel.onSendAudioToRemoteChanged]. */
class SendAudioToRemoteRef(receiver: Any?) : BoundFunctionReference(1, receiver, AudioPanelViewModel::class.java, "onSendAudioToRemoteChanged", "onSendAudioToRemoteChanged(Z)V", 0),
    SingleArgFunction<Any?, Any?> {
    /**
     * The receiver cast fails if this reference was built around anything other than an
     * AudioPanelViewModel.
     */
    public final fun callSendAudioToRemoteChanged(isChecked: Boolean) {
        (this.receiver as AudioPanelViewModel).onSendAudioToRemoteChanged(isChecked);
    }

    public override fun invoke(p1: Any?): Any? {
        this.callSendAudioToRemoteChanged((p1 as Boolean));
        return UnitResult;
    }
}
