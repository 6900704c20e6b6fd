/*
 * Casts an incoming value to a Boolean stop flag and queues a GL-thread task that sets it on the
 * fragment's view model and still capture handler.
 */
package o

internal class CameraServiceCallback<T>(
    private val fragment: CameraFragment
) : setMinRemoteProtobufVersion<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun TargetApi(value: Any?, continuation: checkDeviceLocationSettings<*>): Any {
        // A non-Boolean value throws ClassCastException here.
        return dispatchToView(value as Boolean, continuation as checkDeviceLocationSettings<in Unit>)
    }

    fun dispatchToView(shouldStop: Boolean, continuation: checkDeviceLocationSettings<in Unit>): Any {
        // The still capture flag is applied on the GL thread.
        fragment.getGlSurfaceView()?.queueEvent { applyStillCapture(fragment, shouldStop) }
        // Returns Unit at once, before the queued task runs; with no surface view the flag is
        // dropped.
        return Unit
    }

    private companion object {
        fun applyStillCapture(controller: CameraFragment, shouldStop: Boolean) {
            controller.getCameraViewModel().setStillCapture(shouldStop)
            controller.getStillCaptureHandler()?.setStillCapture(shouldStop)
        }
    }
}
