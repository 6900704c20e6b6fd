package adjust

import android.util.Range
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyLiveData

/**
 * The lowest frame rate the camera may drop to in low light. In fixed mode the camera keeps the
 * target frame rate; otherwise it may lower it to gain exposure time.
 */
object MinFrameRateFeature {

    private val fixedSetting = PropertyLiveData("min_frame_rate_fixed", false)

    @JvmStatic
    fun isMinFrameRateModeFixed(): Boolean = fixedSetting.value == true

    @JvmStatic
    fun setMinFrameRateModeFixed(fixed: Boolean) {
        fixedSetting.postValue(fixed)
    }

    /** Holds the camera's frame rate range at fps, or lets it range over what the camera allows for null. */
    @JvmStatic
    fun setTargetFps(fps: Int?) {
        CameraManager.getCameraState().targetFrameRateRange =
            if (fps != null) Range(fps, fps) else CameraManager.getFrameRateInfo().fpsRange
    }
}
