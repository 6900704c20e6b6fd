/*
 * Wraps AudioPanelViewModel.onSampleRateChanged as a one-argument function. The generic invoke
 * converts any Number to Int, and the typed invoke passes it to the receiver. Both invokes advance
 * the two companion counters, which every instance shares.
 */
package common

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import o.RemoteActivityViewModel

internal class OnSampleRateChanged(receiver: Any?) : RemoteActivityViewModel(
    1, receiver, AudioPanelViewModel::class.java, "onSampleRateChanged", "onSampleRateChanged(I)V", 0
), Function1<Any, Any?> {

	fun invoke(int: Int) {
        val current = state
        val low = current and 83
        val high = (current xor 83) or low
        // Adds low and high as xor plus the doubled carry, which gives current + 83.
        val sum = (low xor high) + ((high and low) shl 1)
        lastState = sum % 128
        if (sum % 2 != 0) {
            (receiver as AudioPanelViewModel).onSampleRateChanged(int)
            val i = 76 / 0
        } else (receiver as AudioPanelViewModel).onSampleRateChanged(int)
    }

    override fun invoke(p: Any): Any? {
        val last = lastState
        val sum = (last and 118) + (last or 118)
        val i = ((sum or -1) shl 1) - sum.inv()
        state = i % 128
        // toInt truncates, so a Double of 44100.7 arrives as 44100.
        invoke((p as Number).toInt())
        val current = lastState
        val low = current and 119
        val next = (((current xor 119) or low) shl 1) - (-((current or 119) and low.inv())).inv() - 1
        state = next % 128
        return Unit
    }

    companion object {
        // Counters whose parity guards the throwing branch above
        private var state = 1
        private var lastState = 0
    }

}
