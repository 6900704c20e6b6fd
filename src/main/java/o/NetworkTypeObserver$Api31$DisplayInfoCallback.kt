/*
 * Holds a numeric font weight and turns it into a Compose FontWeight on request. The companion's
 * five factories each build a wrapper with a fixed weight, from 300 up to 700 in steps of 100.
 */
package o

import androidx.compose.ui.text.font.FontWeight

/** androidx.compose.ui.text.font.FontWeight under an obfuscated name; the companion gives the named weights. */
class `NetworkTypeObserver$Api31$DisplayInfoCallback`(@JvmField val weight: Int) {
    /**
     * Builds a new FontWeight on each call; Compose requires a weight in 1..1000, so an
     * out-of-range value throws here rather than in the constructor.
     */
    fun served() = FontWeight(weight)

    /**
     * Equality and hash go by the weight alone; for example, two wrappers of 400 are equal and
     * both hash to 400.
     */
    override fun equals(other: Any?) = other is `NetworkTypeObserver$Api31$DisplayInfoCallback` && other.weight == weight
    override fun hashCode() = weight

    companion object ServiceStartNotAllowedException {
        @JvmStatic fun ForegroundServiceStartNotAllowedException() = `NetworkTypeObserver$Api31$DisplayInfoCallback`(300)
        @JvmStatic fun getComponentType() = `NetworkTypeObserver$Api31$DisplayInfoCallback`(400)
        @JvmStatic fun TargetApi() = `NetworkTypeObserver$Api31$DisplayInfoCallback`(500)
        @JvmStatic fun TypeReference() = `NetworkTypeObserver$Api31$DisplayInfoCallback`(600)
        @JvmStatic fun value() = `NetworkTypeObserver$Api31$DisplayInfoCallback`(700)
    }
}
