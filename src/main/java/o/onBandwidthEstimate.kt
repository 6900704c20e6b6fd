/*
 * Takes its constructor arguments and exposes most of them unchanged as public JvmField fields for
 * Java callers. Its one decision method, shouldSkip, checks a from/to pair. allowedIds stays
 * private and is read only by shouldSkip, together with filterEnabled and skipLarger.
 */
package o

import android.content.Context
import android.content.Intent
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor

open class onBandwidthEstimate(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val streamEventCallback: `lambda$onDrmKeysRemoved$65`.ForegroundServiceStartNotAllowedException,
    @JvmField val valueType: onPlayerError.value,
    @JvmField val items: List<onPlayerError.SuppressLint>?,
    @JvmField val flag: Boolean,
    @JvmField val handler: onPlayerError.ServiceStartNotAllowedException,
    @JvmField val executor: Executor,
    @JvmField val backgroundExecutor: Executor,
    intent: Intent?,
    @JvmField val filterEnabled: Boolean,
    @JvmField val skipLarger: Boolean,
    private val allowedIds: Set<Int>?,
    productId: String?,
    file: File?,
    streamProvider: Callable<InputStream>?,
    extraType: onPlayerError.getComponentType?,
    @JvmField val extras: List<Any>,
    @JvmField val listeners: List<onTrackSelectionParametersChanged>) {
    // These are accepted by the constructor but always stored as null.
    @JvmField
    val intent: Intent? = null

    @JvmField
    val productId: String? = null

    @JvmField
    val file: File? = null

    @JvmField
    val streamProvider: Callable<InputStream>? = null

    @JvmField
    val extraType: onPlayerError.getComponentType? = null

    /**
     * Has no matching constructor parameter, so every instance reports false.
     */
    @JvmField
    val flagged: Boolean = false

    // False when from > to and skipLarger is set; otherwise true only if filterEnabled and from is not in allowedIds.
    fun shouldSkip(from: Int, to: Int): Boolean {
        // This check runs first, so a pair with from above to and skipLarger set returns false
        // even when filtering would otherwise skip it.
        if (from > to && skipLarger) {
            return false
        }
        // With filterEnabled true and allowedIds {1, 2}, shouldSkip(3, 5) is true and
        // shouldSkip(1, 5) is false; a null allowedIds makes every from count as not allowed.
        return filterEnabled && (allowedIds == null || !allowedIds.contains(from))
    }
}
