/*
 * Adapts a one-argument function call into onNotifyAboutSilentAudioChanged on an
 * AudioPanelViewModel receiver, casting the argument to Boolean. notifySilentAudioChanged forwards
 * the value and rewrites sequence, and invoke then derives parity from that sequence to decide
 * between returning Unit and throwing.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

internal class NotifySilentAudioChangedReference(o: Any?) : Function1<Any?, Any?>, RemoteActivityViewModel(1, o, AudioPanelViewModel::class.java, "onNotifyAboutSilentAudioChanged", "onNotifyAboutSilentAudioChanged(Z)V", 0) {
    override fun invoke(p1: Any?): Any? {
        val shifted: Int = sequence + 126
        // Reduces to sequence + 125, because (x or -1) is -1.
        val next: Int = ((shifted or -1) shl 1) - shifted.inv()
        parity = next % 128
        val p10 = p1 as Boolean
        notifySilentAudioChanged(p10)
        val invoke = Unit
        val current: Int = sequence
        val low: Int = current and 0xf
        val high: Int = (current or 0xf) and low.inv()
        val doubled: Int = -(-(low shl 1))
        // Adds high and twice low; for a sequence of 48 that gives 63, which is odd, so Unit is
        // returned.
        val mixed: Int = (high xor doubled) + ((high and doubled) shl 1)
        parity = mixed % 128
        if (mixed % 2 == 0) {
            throw NullPointerException()
        }
        return invoke
    }

    fun notifySilentAudioChanged(p0: Boolean) {
        val current: Int = sequence
        val mask: Int = current xor 0x59
        val carry: Int = (current and 0x59) shl 1
        val next: Int = ((mask or carry) shl 1) - (carry xor mask)
        parity = next % 128
        val model = receiver as AudioPanelViewModel
        model.onNotifyAboutSilentAudioChanged(p0)
        val step: Int = parity
        val sum: Int = (step xor 0x58) + ((step and 0x58) shl 1)
        val following: Int = sum.inv() + ((sum and 0.inv()) shl 1)
        // Equals sum - 1, so sequence becomes parity + 87: a parity of 89 gives 48.
        sequence = following % 128
    }

    // Shared counters that decide which call path is taken.
    private companion object {
        var sequence = 0
        var parity = 1
    }
}
