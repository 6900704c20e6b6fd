/*
 * Adapts a one-argument function call into onSampleRateChanged on an AudioPanelViewModel receiver,
 * narrowing any Number argument with toInt(). invoke steps parity, sampleRateChanged forwards the
 * value and rewrites sequence from parity, and invoke then checks two parity values before
 * returning Unit.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

internal class SampleRateChangedReference(o: Any?) : Function1<Any?, Any?>, RemoteActivityViewModel(1, o, AudioPanelViewModel::class.java, "onSampleRateChanged", "onSampleRateChanged(I)V", 0) {
    override fun invoke(p1: Any?): Any? {
        val current: Int = sequence
        val sum: Int = (current and 0x48) + (current or 0x48)
        // Adding (sum or -1), which is -1, makes next equal to sequence + 71; from 0 that is 71.
        val next: Int = (sum and 0.inv()) + (sum or -1)
        parity = next % 128
        val p10 = p1 as Number
        sampleRateChanged(p10.toInt())
        val invoke = Unit
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val following: Int = sequence
        val common: Int = following and 0x57
        val mixed: Int = (((following xor 0x57) or common) shl 1) - ((following or 0x57) and common.inv())
        parity = mixed % 128
        if (mixed % 2 != 0) {
            return invoke
        }
        throw NullPointerException()
    }

    fun sampleRateChanged(p0: Int) {
        val current: Int = parity
        val mask: Int = current xor 0x75
        // Equals parity + 117: 71 gives 188, stored as 60, which is even, so the call returns
        // normally.
        val num: Int = (((current and 0x75) or mask) shl 1) - mask
        sequence = num % 128
        val model = receiver as AudioPanelViewModel
        model.onSampleRateChanged(p0)
        if (num % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Shared counters that decide which call path is taken.
    private companion object {
        var sequence = 0
        var parity = 1
    }
}
