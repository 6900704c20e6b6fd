package o

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.ui.main.viewmodels.CameraInfoAction
import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel

/** The remote shutter QAM's camera-info observer that CameraInfoAction builds: each camera info goes to its handleCameraInfo. */
class CameraInfoDispatcher(private val model: RemoteShutterQamViewModel) : getCurrentAdIndexInAdGroup<CameraInfoOuterClass.CameraInfo> {
    override fun TargetApi(value: CameraInfoOuterClass.CameraInfo) = CameraInfoAction.handleCameraInfo(model, value)
}
