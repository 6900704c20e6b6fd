/*
 * Casts each received value to a nullable Float and passes it to TonemapFeature.onTonemap.
 */
package o

import com.calmezo.features.TonemapFeature

class TonemapListener : ValueListener {
    override fun onValue(value: Any?) {
        TonemapFeature.onTonemap(value as Float?)
    }
}
