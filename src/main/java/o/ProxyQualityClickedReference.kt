/*
 * Wraps a FrameIoViewModel receiver as a one-argument function that forwards an Int to its
 * onProxyQualityClicked, then returns Unit.
 */
package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel

internal class ProxyQualityClickedReference(
    receiver: Any?
) : RemoteActivityViewModel(
    1,
    receiver,
    FrameIoViewModel::class.java,
    "onProxyQualityClicked",
    "onProxyQualityClicked(I)V",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any Number is accepted and truncated by toInt, so 2.7 gives 2; null or a non-Number
        // throws.
        onProxyQualityClicked((p1 as Number).toInt())
        return Unit
    }

    fun onProxyQualityClicked(p1: Int) {
        (receiver as FrameIoViewModel).onProxyQualityClicked(p1)
    }
}
