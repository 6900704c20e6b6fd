package camera

import o.connectToServices
import o.keyFor
import o.onCameraSurfacesReleased

internal class ToggleObserver(private  val duration: CameraScreen) : connectToServices(1),
    onCameraSurfacesReleased<Boolean?, keyFor> {

    override fun invoke(enabled: Boolean?): keyFor {
        value(enabled)
        return keyFor
    }

    /**
     * The enabled value, null included, is ignored; every toggle makes the same
     * CameraScreen.release call.
     */
    fun value(enabled: Boolean?) {
        val maxDuration=duration

        CameraScreen.release(maxDuration)
    }


}
