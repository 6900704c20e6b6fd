/*
 * Hands a chosen codec id to the encoding panel view model through codecChanged; invoke and
 * codecChanged each write the counter the other reads, so the pair keeps changing across calls.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class AdjustEventCodecHandler(private val model: EncodingPanelViewModel) : Function1<Int, Unit> {
    override fun invoke(codecId: Int) {
        val r = primaryState + 79
        secondaryState = r % 128
        codecChanged(codecId)
        val s = primaryState + 53
        secondaryState = s % 128
        if (s % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun codecChanged(codecId: Int) {
        // On the first call, invoke has set secondaryState to 80, so n is 179 and primaryState
        // becomes 51.
        val n = secondaryState + 99
        primaryState = n % 128
        model.onCodecChanged(codecId)
        if (n % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Shared branch state; whether a value is odd or even picks the path taken
        private var primaryState = 1
        private var secondaryState = 0
    }
}
