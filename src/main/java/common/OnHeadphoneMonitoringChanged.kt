/*
 * Wraps AudioPanelViewModel.onHeadphoneMonitoringChanged as a one-argument function. The generic
 * invoke casts its argument to Boolean and hands it to the typed invoke, which calls the receiver.
 * Both invokes update two counters kept in the companion object, so every instance shares them.
 */
package common

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import o.RemoteActivityViewModel

internal class OnHeadphoneMonitoringChanged(receiver: Any?) : RemoteActivityViewModel(
    1, receiver, AudioPanelViewModel::class.java, "onHeadphoneMonitoringChanged", "onHeadphoneMonitoringChanged(Z)V",
    0
), Function1<Any, Any?> {

	fun invoke(bool: Boolean) {
        val current = state
        val low = current and 75
        // This reduces to current + 75, because the inverted term equals -(current or 75) - 1.
        // Starting from state 1, it gives 76.
        val i = low - ((current xor 75) or low).inv() - 1
        lastState = i % 128
        (receiver as AudioPanelViewModel).onHeadphoneMonitoringChanged(bool)
        if (i % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(p: Any): Any? {
        val last = lastState
        val doubled = ((last xor 123) or (last and 123)) shl 1
        val negated = -((last.inv() and 123) or (last and 123.inv()))
        // Adds doubled and negated as xor plus the doubled carry, which gives last + 123.
        val i = (doubled xor negated) + ((negated and doubled) shl 1)
        state = i % 128
        invoke((p as Boolean))
        val next = lastState + 105
        state = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            return Unit
        }
        return Unit
    }

    companion object {
        // Counters whose parity guards the throwing branches above
        private var state = 1
        private var lastState = 0
    }

}
