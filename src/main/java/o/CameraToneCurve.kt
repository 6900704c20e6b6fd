package o

import com.calmezo.features.TonemapFeature

/** Whether the camera gives a curve of its own, so the LUT of CubiformManager adds no tone curve on top. */
object CameraToneCurve {

    @JvmStatic
    fun getType(): Boolean = !TonemapFeature.isDefaultTonemapSupported()
}
