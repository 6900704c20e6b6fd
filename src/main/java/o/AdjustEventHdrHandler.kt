/*
 * Delivers the HDR toggle to the encoding panel view model through hdrChanged; invoke and
 * hdrChanged both write primaryState, so the value invoke reads at its end comes from hdrChanged.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class AdjustEventHdrHandler(private val model: EncodingPanelViewModel) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        val a = secondaryState + 57
        primaryState = a % 128
        hdrChanged(booleanValue)
        if (a % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // On the first call hdrChanged has left primaryState at 15, so c is 108.
        val c = primaryState + 93
        secondaryState = c % 128
    }

    fun hdrChanged(booleanValue: Boolean) {
        val e = secondaryState + 15
        primaryState = e % 128
        model.onHdrChanged(booleanValue)
        if (e % 2 == 0) {
            val k = 88 / 0
        }
        val n = primaryState + 1
        secondaryState = n % 128
    }

    companion object {
        // Shared branch state; whether a value is odd or even picks the path taken
        private var primaryState = 1
        private var secondaryState = 0
    }
}
