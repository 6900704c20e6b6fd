/*
 * Wraps AudioPanelViewModel.onVoiceProcessingChanged as a one-argument function. It casts its
 * argument to Boolean and forwards it through the typed invoke to the receiver. Both invokes step
 * the two companion counters, which every instance shares.
 */
package common

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import o.RemoteActivityViewModel

internal class OnVoiceProcessingChanged(receiver: Any?) : RemoteActivityViewModel(
    1, receiver, AudioPanelViewModel::class.java, "onVoiceProcessingChanged", "onVoiceProcessingChanged(Z)V", 0
), Function1<Any, Any?> {

	fun invoke(bool: Boolean) {
        var i = state
        lastState = ((i and 17) + (i or 17)) % 128
        (receiver as AudioPanelViewModel).onVoiceProcessingChanged(bool)
        i = state
        // Replaces the value set in the first step with state + 59, so from state 1 this is 60.
        lastState = (i + 60 + 0 - 1) % 128
        if ((i + 60 + 0 - 1) % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(p: Any): Any? {
        var i = state
        i = ((i or 112) shl 1) - (i xor 112)
        // This step equals i - 1, so overall lastState becomes state + 111.
        i = i.inv() + ((i and 0.inv()) shl 1)
        lastState = i % 128
        invoke((p as Boolean))
        val last = lastState
        val low = last and 61
        val high = (last xor 61) or low
        i = ((low or high) shl 1) - (high xor low)
        state = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return Unit
    }

    companion object {
        // Counters whose parity guards the throwing branches above
        private var state = 1
        private var lastState = 0
    }

}
