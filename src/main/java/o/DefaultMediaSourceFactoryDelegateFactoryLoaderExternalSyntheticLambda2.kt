package o

import com.calmezo.camera.CameraManager

/** Whether a camera screen has bound its lifecycle to the camera, so that the camera can be asked what it records. */
object DefaultMediaSourceFactoryDelegateFactoryLoaderExternalSyntheticLambda2 {
    @JvmStatic
    fun getLastCustomNonConfigurationInstance(): Boolean = CameraManager.hasLifecycleOwner()

    /**
     * The hidden suspend call of the information panels' privacy-settings coroutine. Which member
     * it is the code hides; it answers null here, so the coroutine ends without suspending.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getType(completion: kotlin.coroutines.Continuation<*>): Any? = null
}
