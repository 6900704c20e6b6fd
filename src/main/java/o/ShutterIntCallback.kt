package o

import com.calmezo.ui.main.viewmodels.ShutterQamViewModel
import com.calmezo.ui.main.viewmodels.ShutterQamViewModelValueDispatch

class ShutterIntCallback : ValueObserver<Any?> {
    private var value: ShutterQamViewModel

    constructor(shutterQamViewModel: ShutterQamViewModel) {
        this.value = shutterQamViewModel
    }

    /**
     * value as Int throws on null or on a non-Int, so only real Ints reach dispatchValue.
     */
    override fun onChanged(value: Any?) {
        // sequence stays 1, so i is always 50 and the first branch runs.
        val i = sequence + 50 - 1
        index = i % 128
        if (i % 2 == 0) {
            ShutterQamViewModelValueDispatch.dispatchValue(this.value, value as Int)
        } else {
            ShutterQamViewModelValueDispatch.dispatchValue(this.value, value as Int)
            (null as Any).hashCode()
        }
    }

    companion object {
        // Counters that every call steps forward
        private var sequence = 1
        private var index = 0
    }
}
