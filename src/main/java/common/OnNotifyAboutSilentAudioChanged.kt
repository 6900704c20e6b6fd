/*
 * Wraps AudioPanelViewModel.onNotifyAboutSilentAudioChanged as a one-argument function. It casts
 * its argument to Boolean and forwards it to the receiver through the typed invoke. Each call
 * advances the two companion counters, which all instances share.
 */
package common

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import o.RemoteActivityViewModel

internal class OnNotifyAboutSilentAudioChanged(receiver: Any?) : RemoteActivityViewModel(
    1, receiver, AudioPanelViewModel::class.java, "onNotifyAboutSilentAudioChanged",
    "onNotifyAboutSilentAudioChanged(Z)V", 0
), Function1<Any, Any?> {

	fun invoke(bool: Boolean) {
        var last = lastState
        // This reduces to last + 39, and the state it sets is overwritten before this method
        // returns.
        val i = (((last xor 39) or (last and 39)) shl 1) - (-((last.inv() and 39) or (last and 39.inv()))).inv() - 1
        state = i % 128
        (receiver as AudioPanelViewModel).onNotifyAboutSilentAudioChanged(bool)
        last = lastState
        val low = last and 91
        val next = (((last xor 91) or low) shl 1) - ((last or 91) and low.inv())
        state = next % 128
    }

    override fun invoke(p: Any): Any? {
        val sum = (state and 74) + (state or 74)
        // Adding (sum or -1), which is always -1, makes i equal to state + 73, so from state 1
        // lastState becomes 74.
        val i = (sum and 0.inv()) + (sum or -1)
        lastState = i % 128
        invoke((p as Boolean))
        val last = lastState
        val next = ((last or 61) shl 1) - (last xor 61)
        state = next % 128
        return Unit
    }

    companion object {
        // Counters updated on every call
        private var state = 1
        private var lastState = 0
    }

}
