/*
 * Wraps a FrameIoViewModel receiver as a one-argument callable that forwards a Boolean to
 * onCellDataUsageChanged and returns UnitValue. invoke casts its argument and hands it to
 * setCellDataUsage, and both steps update the shared companion counters around the call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.remote.ui.settings.viewmodels.FrameIoViewModel

internal class CellDataUsageChangedReference(receiver: Any?) :
        FunctionReferenceBase(1, receiver, FrameIoViewModel::class.java, "onCellDataUsageChanged", "onCellDataUsageChanged(Z)V", 0), SingleArgFunction<Any?, Any> {

    fun setCellDataUsage(enabled: Boolean) {
        // counter only ever holds even values and state odd ones, so entry is odd; the first
        // invoke sets counter to 58, giving entry 139 and state 11.
        val entry = counter + 81
        state = entry % 128
        (receiver as FrameIoViewModel).onCellDataUsageChanged(enabled)
        if (entry % 2 == 0) {
            throw ArithmeticException()
        }
        val exit = counter + 33
        state = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException()
        }
    }

    override fun invoke(p1: Any?): Any {
        counter = (state + 57) % 128
        setCellDataUsage(p1 as Boolean)
        val kf = UnitValue
        counter = (state + 85) % 128
        return kf
    }

    companion object {
        // Counters that steer the guard branches above; those branches are never taken.
        private var state = 1;
        private var counter = 0;
    }
}
