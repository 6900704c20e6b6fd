/*
 * Turns a captured bitmap into chroma-key settings. The frame's median hue colour sets the
 * normalised key colour, the HSV key colour, the chroma level and the blend on the shared
 * ChromaKeySettings object. These are committed before the wrapped runnable is run.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import com.calmezo.filters.cubiform.getMedianHueColor

class NetworkCallbackBitmapListener internal constructor(private val runnable: Runnable) : BitmapCapture.Callback {
    // Derives the chroma key colour from the median hue of the captured frame.
    override fun onBitmap(bitmap: Bitmap) {
        val median = getMedianHueColor(bitmap, 0)
        @Suppress("MagicNumber")
        val saturation = RangeUtils.atLeast((median.c / 16.22134).toFloat(), 0f)
        // Dividing the hue in degrees by 360 gives a 0–1 value, so 180° becomes 0.5.
        ChromaKeySettings.keyColorNormalized[0] = (median.h / 360.0).toFloat()
        ChromaKeySettings.keyColorNormalized[1] = Interpolation.remap(0f, 1f, 0.33f, saturation)
        val hue = median.h.toFloat()
        ChromaKeySettings.keyColorHsv[0] = hue
        ChromaKeySettings.keyColorHsv[1] = saturation
        ChromaKeySettings.keyColorHsv[2] = saturation
        val keyColor = Color.HSVToColor(ChromaKeySettings.keyColorHsv)
        ChromaKeySettings.updateKeyColor(keyColor)
        ChromaKeySettings.applyKeyColor()
        ChromaKeySettings.setChromaLevel(saturation)
        ChromaKeySettings.setBlend(0.5f)
        ChromaKeySettings.commit(ChromaKeySettings)

        // The runnable runs only after commit, so it sees the new settings.
        runnable.run()
    }
}
