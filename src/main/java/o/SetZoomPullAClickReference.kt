/*
 * Wraps a bound ZoomQamModel so that invoking it runs onSetZoomPullAClicked and returns
 * UnitResult, while invoke and clickSetZoomPullA step the companion counters state and state2
 * before and after the model call.
 */
package o

import com.calmezo.layout.qam.model.ZoomQamModel

internal class SetZoomPullAClickReference(o1: Any?) : BoundMethodReference(0, o1, ZoomQamModel::class.java, "onSetZoomPullAClicked", "onSetZoomPullAClicked()V", 0), NoArgFunction<Any?> {

    fun clickSetZoomPullA() {
        val i2 = state2 + 119 - 1
        // The shift and complement cancel to i2 minus 1, so a state2 of 26 gives 144, then 143,
        // and state is stored as 15.
        val i = ((i2 or -1) shl 1) - (i2.inv())
        state = i % 128
        val model = this.receiver as ZoomQamModel
        model.onSetZoomPullAClicked()
        val i4 = state2
        val i5 = i4 and 0x7d
        val i6 = (i4 xor 0x7d) or i5
        val i3 = ((i5 or i6) shl 1) - (i6 xor i5)
        state = i3 % 128
        if (i3 % 2 != 0) {
            return
        }
        null!!.hashCode()
    }

    override fun invoke(): Any? {
        val i = state
        val i2 = (i xor 0x1a) + ((i and 0x1a) shl 1)
        // From state 1 this yields 27, then 26, an even value, so the plain call path is taken.
        val i3 = (i2.inv()) + ((i2 and -1) shl 1)
        state2 = i3 % 128
        if (i3 % 2 != 0) {
            clickSetZoomPullA()
            null!!.hashCode()
        }
        clickSetZoomPullA()
        val kf = UnitResult
        val i6 = state
        val i8 = (i6 and 0x1b) + ((i6 xor 0x1b) or (i6 and 0x1b))
        state2 = i8 % 128
        if (i8 % 2 != 0) {
            null!!.hashCode()
        }
        return kf
    }

    companion object {
        // Counters that drive the parity checks on each call.
        private var state: Int = 1
        private var state2: Int = 0
    }
}
