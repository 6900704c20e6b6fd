/*
 * Wraps FrameIoViewModel.onAutoUploadChanged as a one-argument function object, so invoke converts
 * its argument to Int and forwards it to the receiver view model.
 */
package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import kotlin.jvm.internal.FunctionReference

internal class AutoUploadChangedAdapter(receiver: Any?) :
    FunctionReference(1, receiver, FrameIoViewModel::class.java, "onAutoUploadChanged", "onAutoUploadChanged(I)V", 0),
    Function1<Any, Any?> {
    fun onAutoUploadChanged(p1: Int) {
        (this.receiver as FrameIoViewModel).onAutoUploadChanged(p1)
    }

    override fun invoke(p1: Any): Any? {
        // A non-Number argument throws ClassCastException, and fractional values truncate, so 2.7
        // becomes 2.
        this.onAutoUploadChanged((p1 as Number).toInt())
        return Unit
    }
}
