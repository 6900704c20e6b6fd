/*
 * Wraps a bound EncodingPanelViewModel's onSharpnessChanged as an Int-taking function that
 * forwards each value unchanged.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

internal class SharpnessChangedReference(receiver: Any?) : RemoteActivityViewModel(1, receiver, EncodingPanelViewModel::class.java, "onSharpnessChanged", "onSharpnessChanged(I)V", 0), Function1<Int, Unit> {
    /**
     * The cast throws unless the receiver is an EncodingPanelViewModel.
     */
    override fun invoke(p1: Int) {
        (receiver as EncodingPanelViewModel).onSharpnessChanged(p1)
    }
}
