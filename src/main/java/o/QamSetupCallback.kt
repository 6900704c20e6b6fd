/*
 * Forwards each observed setup value, cast to Record.Setup?, to QamViewModelDispatch.dispatchSetup
 * together with the held QamViewModel; null passes the cast, any other type throws
 * ClassCastException. Before dispatch it sets index to (sequence + 59) % 128.
 */
package o

import com.calmezo.features.Record
import com.calmezo.ui.main.viewmodels.QamViewModel
import com.calmezo.ui.main.viewmodels.QamViewModelDispatch

class QamSetupCallback : ValueObserver<Any?> {
    private var viewModel: QamViewModel

    constructor(QamViewModel: QamViewModel) {
        this.viewModel = QamViewModel
    }

    override fun onChanged(setup: Any?) {
        val i = sequence
        val i1 = (i and 0x3b.inv()) or (i.inv() and 0x3b)
        val i2 = (i and 0x3b) shl 1
        // Reduces to sequence + 59; with the start value 1, index becomes 60.
        val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
        index = i3 % 128
        if (i3 % 2 == 0) {
            QamViewModelDispatch.dispatchSetup(
                this.viewModel,
                setup as Record.Setup?
            )
        } else {
            QamViewModelDispatch.dispatchSetup(
                this.viewModel,
                setup as Record.Setup?
            )
            74 / 0
        }
    }

    companion object {
        // Counters that every call steps forward
        private var sequence = 1
        private var index = 0
    }
}
