/*
 * Forwards the crop-source flag to the encoding panel view model; invoke routes through
 * cropSourceChanged and steps a counter pair private to this class's companion object.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class AdjustEventCropHandler(private val viewModel: EncodingPanelViewModel) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        val a = secondaryState + 75
        primaryState = a % 128
        cropSourceChanged(value)
        // On a first call primaryState is 75, so c is 186 and secondaryState ends at 58.
        val c = primaryState + 111
        secondaryState = c % 128
    }

    fun cropSourceChanged(value: Boolean) {
        val a = primaryState + 41
        secondaryState = a % 128
        viewModel.onCropSourceChanged(value)
        if (a % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Shared branch state; whether a value is odd or even picks the path taken
        private var primaryState = 1
        private var secondaryState = 0
    }
}
