package o

import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel

internal class DevicePanelRequestCollector<T>(private val host: DevicePanelHost) : setMinRemoteProtobufVersion<T> {

    override fun TargetApi(value: T, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        // Unchecked cast: a value that is not a Request throws ClassCastException.
        return emitRequest(value as DevicePanelViewModel.Request, continuation)
    }

    fun emitRequest(
        request: DevicePanelViewModel.Request,
        continuation: checkDeviceLocationSettings<in Unit>
    ): Any {
        // The request is handled inline and Unit is returned directly, so emitting
        // never suspends.
        DevicePanelHost.handleRequest(host, request)
        return Unit
    }
}
