/*
 * Passes each received value to ZoomFeature.onZoom as a Float.
 */
package o

import com.calmezo.features.ZoomFeature
import common.ValueListener

class ZoomListener : ValueListener {
    override fun onValue(value: Any?) {
        // The non-nullable cast throws on a null value.
        ZoomFeature.onZoom((value as Float).toFloat())
    }
}
