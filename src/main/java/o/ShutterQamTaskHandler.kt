/*
 * Forwards each observed value, cast to SessionState?, to ShutterQamTaskAction.apply together with
 * the held ShutterQamViewModel. Around the call it twice sets index from sequence, first to
 * (sequence + 51) % 128 and then to (sequence + 7) % 128, without changing sequence.
 */
package o

import com.calmezo.ui.main.viewmodels.ShutterQamViewModel
import com.calmezo.ui.main.viewmodels.ShutterQamTaskAction

class ShutterQamTaskHandler : ValueObserver<Any?> {
    private var viewModel: ShutterQamViewModel

    constructor(shutterQamViewModel: ShutterQamViewModel) {
        this.viewModel = shutterQamViewModel
    }

    /**
     * A non-null value that is not a SessionState throws ClassCastException before dispatch.
     */
    override fun onChanged(tasks: Any?) {
        val i2 = sequence
        val i3 = (i2 and 0x33.inv()) or (i2.inv() and 0x33)
        val i4 = -(-((i2 and 0x33) shl 1))
        // Reduces to sequence + 51; from the start value 0 that is 51, so the odd branch runs.
        val i = ((i3 or i4) shl 1) - (i4 xor i3)
        index = i % 128
        if (i % 2 == 0) {
            ShutterQamTaskAction.apply(
                this.viewModel,
                tasks as SessionState?
            )
            (null as Array<Any>).size
        } else {
            ShutterQamTaskAction.apply(
                this.viewModel,
                tasks as SessionState?
            )
        }
        val i5 = sequence
        // Reduces to sequence + 7.
        val i6 = (((i5 xor 7) or (i5 and 7)) shl 1) - ((i5.inv() and 7) or (i5 and 7.inv()))
        index = i6 % 128
        if (i6 % 2 == 0) {
            (null as Any).hashCode()
        }
    }

    companion object {
        // Counters that every call steps forward
        private var index = 1
        private var sequence = 0
    }
}
