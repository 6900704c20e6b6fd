package o

import kotlin.jvm.internal.Lambda

internal class UrlIntHandler(
    private val url: RemoteController,
) : Lambda<Unit>(1), (Int) -> Unit {
    /**
     * The activity and view model are read from the controller on every call.
     */
    override fun invoke(p1: Int) {
        // The received value is ignored; the view model is always called with 5.
        url.activityViewModel.checkDeviceLocationSettings(url.activity, 5)
    }
}
