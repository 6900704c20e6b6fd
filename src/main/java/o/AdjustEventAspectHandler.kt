/*
 * Passes an aspect ratio chosen in the UI on to the encoding panel view model; invoke delegates to
 * aspectChanged, which makes the view model call.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class AdjustEventAspectHandler(private val model: EncodingPanelViewModel) : Function1<AspectRatio, Unit> {
    override fun invoke(uri: AspectRatio) {
        // Only secondaryState is ever written in this class, so primaryState stays 1 and d is 62
        // on each call.
        val d = primaryState + 61
        secondaryState = d % 128
        aspectChanged(uri)
        if (d % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun aspectChanged(uri: AspectRatio) {
        val k = primaryState + 83
        secondaryState = k % 128
        model.onAspectRatioChanged(uri)
        val n = primaryState + 113
        secondaryState = n % 128
        if (n % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    companion object {
        // Shared branch state; whether a value is odd or even picks the path taken
        private var primaryState = 1
        private var secondaryState = 0
    }
}
