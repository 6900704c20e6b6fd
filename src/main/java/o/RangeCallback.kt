/*
 * Takes a key, a Float range and a Number, converts the Number to Float, and forwards the range
 * and value to the type handler held by familyClientManager.
 */
package o

import android.util.Range

public class RangeCallback internal constructor(
    private val familyClientManager: onProcessedTunneledBuffer,
    private val key: String,
) : checkAttributionI.TargetApi {

    override fun TargetApi(key: String, range: Range<Float>, value: Number) {
        forward(key, range, value.toFloat())
    }

    private fun forward(key: String, range: Range<Float>, value: Float) {
        // Sends the key stored at construction, not the key argument; when type is null nothing is
        // sent.
        this.familyClientManager.type?.TargetApi(this.key, range, value)
        this.familyClientManager.componentType
    }
}
