/*
 * Lets a bound ZoomQamModel be invoked as a no-argument function that calls onZoomPullAClicked and
 * returns UnitResult, with invoke and clickZoomPullA advancing shared counters modulo 128 around
 * the call.
 */
package o

import com.calmezo.layout.qam.model.ZoomQamModel

internal class ZoomPullAClickReference(o1: Any?) : BoundMethodReference(0, o1, ZoomQamModel::class.java, "onZoomPullAClicked", "onZoomPullAClicked()V", 0), NoArgFunction<Any?> {

    fun clickZoomPullA() {
        val i = state
        val i1 = i and 0x3f
        val i2 = (i or 0x3f) and i1.inv()
        val i3 = i1 shl 1
        // Adds i2 and i3, which together equal i plus 63, so a state of 89 gives 152 and state2
        // becomes 24.
        val i4 = ((i2 or i3) shl 1) - (i2 xor i3)
        state2 = i4 % 128
        val model = this.receiver as ZoomQamModel
        model.onZoomPullAClicked()
        // Works out to state2 plus 23, so 24 gives 47, which is odd, and the method returns.
        val i7 = ((state2 and 0x17).let { i10 -> (i10 xor -(-(state2 xor 0x17 or i10))) + ((-(-(state2 xor 0x17 or i10)) and i10) shl 1) })
        state = i7 % 128
        if ((if (i7 % 2 == 0) 88 else 27) != 88) {
            return
        }
        null!!.hashCode()
    }

    override fun invoke(): Any? {
        state = (state2 + 89) % 128
        clickZoomPullA()
        val kf = UnitResult
        val i2 = (state and 0x2d).let { i5 -> i5 + ((state xor 0x2d) or i5) }
        state2 = i2 % 128
        if (i2 % 2 == 0) {
            return kf
        }
        val i4 = 7 / 0
        return kf
    }

    companion object {
        // Counters that drive the parity checks on each call.
        private var state: Int = 1
        private var state2: Int = 0
    }
}
