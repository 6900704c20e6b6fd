package o

import com.calmezo.camera.CameraManager

/** Whether a camera screen has bound its lifecycle to the camera, so that the camera can be asked what it records. */
object DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2 {
    @JvmStatic
    fun getLastCustomNonConfigurationInstance(): Boolean = CameraManager.hasLifecycleOwner()
}
