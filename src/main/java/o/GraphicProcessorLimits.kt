package o

import android.util.Size
import androidx.lifecycle.Lifecycle
import com.calmezo.settings.VideoSettings

/**
 * What the graphic processor can take from the camera: each frame goes through the GPU, so the
 * pixels per second are bounded, at most those of 3840x2160 at 30 fps (1080p up to 120 fps).
 */
object GraphicProcessorLimits {

    private const val MAX_PIXELS_PER_SECOND = 3840L * 2160L * 30L

    // The two keys add up to the member: 6 tells whether the camera, while its owner's lifecycle
    // (args[0]) is not destroyed, records the size args[1] at the rate args[2] through the processor.
    @JvmStatic
    fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            6 -> {
                val lifecycle = args[0] as Lifecycle
                val size = args[1] as Size
                val rate = args[2] as Int
                lifecycle.currentState != Lifecycle.State.DESTROYED &&
                    VideoSettings.isSupported(size, rate) &&
                    size.width.toLong() * size.height * rate <= MAX_PIXELS_PER_SECOND
            }
            else -> null
        }
}
