/*
 * Adapts FrameIoViewModel.onAutoUploadChanged into a one-argument function that forwards the Int
 * option.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.FrameIoViewModel

internal final class FrameIoAutoUploadFunction(receiver: Any?) : RemoteActivityViewModel(1, receiver, FrameIoViewModel::class.java, "onAutoUploadChanged", "onAutoUploadChanged(I)V", 0), Function1<Int, Unit> {
    /**
     * The receiver is cast on each call, so it must be a FrameIoViewModel.
     */
    fun upload(option: Int) {
        (receiver as FrameIoViewModel).onAutoUploadChanged(option)
    }

    override fun invoke(option: Int): Unit {
        upload(option)
        return Unit
    }
}
