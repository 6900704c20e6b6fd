/*
 * Exposes zoom as a "zoom" parameter feature. setZoom clamps a requested level to
 * ZoomFeature.range and applies it through the adjustment, while the listener passes each
 * attributed value, as a Float, through RangeMath.clampToRange to ZoomFeature.zoom. A shared
 * zoomApplied flag makes later non-event calls do nothing.
 */
package o

import android.util.Range
import com.calmezo.features.ZoomFeature

object ZoomFeatureProvider : ParameterFeature(
    "zoom",
    object : ParameterAdjustment.Listener {
        override fun onAttribution(key: String, range: Range<Float>, value: Number) {
            val normalizedValue = value.toFloat()
            notifyZoom(key, range, normalizedValue)
        }

        private fun notifyZoom(key: String, range: Range<Float>, value: Float) {
            ZoomFeature.zoom(RangeMath.clampToRange(range, ZoomFeature.range, value))
        }
    },
) {
    private var zoomApplied = false

    // Applies the zoom only once, unless fromEvent forces it again.
    fun setZoom(zoom: Float, fromEvent: Boolean) {
        if (!zoomApplied || fromEvent) {
            zoomApplied = true
            adjustment()
                .setValue(RangeUtils.clamp(ZoomFeature.range, zoom))
            adjustment().apply()
        }
    }

    @JvmStatic fun value(zoomFeature: ZoomFeatureProvider, z: Float) {
        // Passes fromEvent as false, so this only takes effect while zoomApplied is still false.
        zoomFeature.setZoom(z, false)
    }
}
