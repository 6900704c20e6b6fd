/*
 * Adapts a one-argument function call into onVoiceProcessingChanged on an AudioPanelViewModel
 * receiver, casting the argument to Boolean. Both methods set parity from sequence and throw when
 * the result is even.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

internal class VoiceProcessingChangedReference(o: Any?) : Function1<Any?, Any?>, RemoteActivityViewModel(1, o, AudioPanelViewModel::class.java, "onVoiceProcessingChanged", "onVoiceProcessingChanged(Z)V", 0) {
    override fun invoke(p1: Any?): Any? {
        val current: Int = sequence
        // Equals sequence + 45; this class only reads sequence, so from 0 next is 45 and Unit is
        // returned.
        val next: Int = ((current or 0x2d) shl 1) - (current xor 0x2d)
        parity = next % 128
        val p10 = p1 as Boolean
        voiceProcessingChanged(p10)
        val invoke = Unit
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return invoke
    }

    fun voiceProcessingChanged(p0: Boolean) {
        val current: Int = sequence
        val next: Int = (current xor 0x11) + ((current and 0x11) shl 1)
        parity = next % 128
        val model = receiver as AudioPanelViewModel
        model.onVoiceProcessingChanged(p0)
        val following: Int = sequence
        // Equals sequence + 107, which is odd from 0, so the method returns normally.
        val mixed: Int = ((following or 0x6b) shl 1) - (following xor 0x6b)
        parity = mixed % 128
        if (mixed % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Shared counters that decide which call path is taken.
    private companion object {
        var sequence = 0
        var parity = 1
    }
}
