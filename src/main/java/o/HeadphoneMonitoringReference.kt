/*
 * Adapts a one-argument function call into onHeadphoneMonitoringChanged on an AudioPanelViewModel
 * receiver, casting the argument to Boolean. invoke and setHeadphoneMonitoring each advance the
 * companion counters modulo 128, and each returns only when its new value is odd.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

internal class HeadphoneMonitoringReference(o: Any?) : Function1<Any?, Any?>, RemoteActivityViewModel(1, o, AudioPanelViewModel::class.java, "onHeadphoneMonitoringChanged", "onHeadphoneMonitoringChanged(Z)V", 0) {
    override fun invoke(p1: Any?): Any? {
        val current: Int = parity
        // Equals parity + 63, so the initial parity of 1 makes sequence 64.
        val next: Int = (current and 0x3f) + (current or 0x3f)
        sequence = next % 128
        val p10 = p1 as Boolean
        setHeadphoneMonitoring(p10)
        val invoke = Unit
        val shifted: Int = sequence + 79 - 1
        // Equals sequence + 77, so 64 gives 141 % 128 = 13, which is odd.
        val following: Int = shifted.inv() + ((shifted and 0.inv()) shl 1)
        parity = following % 128
        if (following % 2 != 0) {
            return invoke
        }
        throw NullPointerException()
    }

    fun setHeadphoneMonitoring(p0: Boolean) {
        val current: Int = sequence
        val mask: Int = (current and 0x5d.inv()) or (current.inv() and 0x5d)
        val carry: Int = (current and 0x5d) shl 1
        // Works out to sequence + 93: 64 gives 157, stored as 29, which is odd.
        val headphoneMonitoring: Int = ((mask or carry) shl 1) - (carry xor mask)
        parity = headphoneMonitoring % 128
        val model = receiver as AudioPanelViewModel
        model.onHeadphoneMonitoringChanged(p0)
        if (headphoneMonitoring % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Shared counters that decide which call path is taken.
    private companion object {
        var parity = 1
        var sequence = 0
    }
}
