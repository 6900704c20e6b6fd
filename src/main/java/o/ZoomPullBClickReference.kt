package o

import com.calmezo.layout.qam.model.ZoomQamModel

/**
 * Adapts a bound ZoomQamModel into a no-argument function whose invoke calls onZoomPullBClicked
 * through clickZoomPullB and returns UnitResult, and invoke updates its counters without checking
 * their parity.
 */
internal class ZoomPullBClickReference(o1: Any?) : BoundMethodReference(0, o1, ZoomQamModel::class.java, "onZoomPullBClicked", "onZoomPullBClicked()V", 0), NoArgFunction<Any?> {

    override fun invoke(): Any? {
        val i = state2
        val i1 = (i xor 0x54) + ((i and 0x54) shl 1)
        // Sums to state2 plus 83, so from 0 the state becomes 83.
        val i2 = (i1 and 0.inv()) + (i1 or -1)
        state = i2 % 128
        clickZoomPullB()
        val kf = UnitResult
        val i5 = (state and 0x2d).let { i8 -> i8 + ((state xor 0x2d) or i8) }
        state2 = i5 % 128
        return kf
    }

    fun clickZoomPullB() {
        val i = state2 + 24 - 1
        state = i % 128
        // From a state2 of 0, i is 23, which is odd, so i2 is 1 and the model is called on the
        // early-return path.
        val i2 = if (i % 2 == 0) 0 else 1
        if (i2 == 1) {
            val model = this.receiver as ZoomQamModel
            model.onZoomPullBClicked()
            val i5 = state2
            val i3 = (i5 and 0x23) + (i5 or 0x23)
            state = i3 % 128
            return
        }
        val model = this.receiver as ZoomQamModel
        model.onZoomPullBClicked()
        null!!.hashCode()
    }

    companion object {
        // Counters that drive the parity checks on each call.
        private var state: Int = 1
        private var state2: Int = 0
    }
}
