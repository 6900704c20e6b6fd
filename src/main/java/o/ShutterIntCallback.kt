package o

import com.calmezo.ui.main.viewmodels.ShutterQamViewModel
import com.calmezo.ui.main.viewmodels.ShutterQamCaptureRateAction

class ShutterIntCallback : ValueObserver<Any?> {
    private var value: ShutterQamViewModel

    constructor(shutterQamViewModel: ShutterQamViewModel) {
        this.value = shutterQamViewModel
    }

    /**
     * value as Int throws on null or on a non-Int, so only real Ints reach ShutterQamCaptureRateAction.apply.
     */
    override fun onChanged(value: Any?) {
        // sequence stays 1, so i is always 50 and the first branch runs.
        val i = sequence + 50 - 1
        index = i % 128
        if (i % 2 == 0) {
            ShutterQamCaptureRateAction.apply(this.value, value as Int)
        } else {
            ShutterQamCaptureRateAction.apply(this.value, value as Int)
            (null as Any).hashCode()
        }
    }

    companion object {
        // Counters that every call steps forward
        private var sequence = 1
        private var index = 0
    }
}
