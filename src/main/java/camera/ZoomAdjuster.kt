/*
 * Singleton range parameter keyed "zoom" that, once initialized, calls onRangeUpdated each time
 * its registered listener receives a float range.
 */
package camera

import android.util.Range

object ZoomAdjuster : RangeParameter("zoom"){

    init {
        register(object : AttributionCheck.RangeListener<Float>{

            // The key, range and current value are ignored here; only the arrival of a range
            // matters.
            override fun onRange(key: String, value: Range<Float>, currentValue: Number?) {
                ZoomAdjuster.onRangeUpdated()
            }

        })
    }
}
