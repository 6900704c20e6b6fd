/*
 * Adapts InterfaceViewModel's setting handler to ValueConsumer. accept forwards the value, cast to
 * a nullable InterfaceSettingValue, to the static lambda method. A parity test on the shared
 * counters decides whether a throw follows.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel

class InterfaceSettingConsumer(
    private val viewModel: InterfaceViewModel,
) : ValueConsumer {
    companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0
    }

    // Forwards the received value to the view model while advancing the shared counters.
    override fun accept(value: Any?) {
        val counterALocal = counterA
        // This equals counterA + 10, so the initial counterA 1 gives 11.
        val sum = ((counterALocal or 10) shl 1) - (counterALocal xor 10)
        // This reduces to sum - 1, since sum.inv() is -sum - 1. So 11 becomes 10, which is even,
        // and parity 0 selects the branch without a throw.
        val counterBLocal = sum.inv() + ((sum and 0.inv()) shl 1)
        counterB = counterBLocal % 128
        val parity = if (counterBLocal % 2 == 0) 0 else 1
        if (parity != 0) {
            // The nullable cast lets null through, while a value of any other type throws
            // ClassCastException.
            InterfaceViewModel.`$r8$lambda$74S2pMtPt974_4HkS6Wq7X29ky0`(viewModel, value as InterfaceSettingValue?)
            throw NullPointerException()
        } else {
            InterfaceViewModel.`$r8$lambda$74S2pMtPt974_4HkS6Wq7X29ky0`(viewModel, value as InterfaceSettingValue?)
        }
    }
}
