package o

import com.calmezo.features.RemoteFeature.port

internal class RemoteFeatureFrameCollector<T>(private var frame: FrameTracker) :
    setMinRemoteProtobufVersion<Any?> {

    fun emitRemoteFeature(message: port, settings: checkDeviceLocationSettings<in Unit>): Any {
        FrameTracker.handleRemoteFeature(frame, message)
        return Unit
    }

    /**
     * The cast throws ClassCastException when message is not a port; the call never suspends.
     */
    override fun TargetApi(message: Any?, settings: checkDeviceLocationSettings<*>): Any? {
        return emitRemoteFeature(message as port, settings as checkDeviceLocationSettings<in Unit>)
    }
}
