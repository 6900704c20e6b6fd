/*
 * Bound one-argument function reference: invoking it passes the integer unchanged to
 * onNoiseReductionChanged on the stored receiver.
 */
package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NoiseReductionChangedAction(receiver: Any?) : FunctionReferenceImpl(1, receiver, EncodingPanelViewModel::class.java, "onNoiseReductionChanged", "onNoiseReductionChanged(I)V", 0), Function1<Int, Unit> {
    /**
     * The receiver must be an EncodingPanelViewModel, or the cast throws.
     */
    override fun invoke(p1: Int) {
        (this.receiver as EncodingPanelViewModel).onNoiseReductionChanged(p1)
    }
}
