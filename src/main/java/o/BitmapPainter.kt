/*
 * Draws a rectangle of an image, given by a packed offset and a packed size, stretched to fill the
 * whole draw scope with the stored alpha, color filter and filter quality. The constructor checks
 * the source rectangle. The overridden hooks store alpha and color filter, and the draw hook later
 * reads them. Equality and hashing cover only image, offset, size and filter quality.
 */
package o

import java.lang.Float as JavaFloat
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size

class BitmapPainter(
    private val image: DefaultLifecycleObserver,
    private val srcOffset: Long = getUriIndices.TargetApi(),
    private val srcSize: Long = areEqual.ServiceStartNotAllowedException(image.ForegroundServiceStartNotAllowedException().toLong() shl 32 or (image.TargetApi().toLong() and 4294967295L))
) : registerListener() {
    private var alpha: Float = 1.0f
    private var colorFilter: RetainInstanceUsageViolation? = null
    var filterQuality: Int
    private val packedSize: Long = srcSize

    init {
        // Both offset parts and both size parts must be non-negative, and each size part may not
        // exceed the matching image value.
        if (!(getUriIndices.ServiceStartNotAllowedException(srcOffset) >= 0 && getUriIndices.TypeReference(srcOffset) >= 0 && areEqual.TargetApi(srcSize) >= 0 && areEqual.SuppressLint(srcSize) >= 0 && areEqual.TargetApi(srcSize) <= image.ForegroundServiceStartNotAllowedException() && areEqual.SuppressLint(srcSize) <= image.TargetApi())) {
            throw (java.lang.IllegalArgumentException("Failed requirement.".toString()))
        }
        this.filterQuality = TargetFragmentUsageViolation.SuppressLint.value()
    }

    protected final override fun ServiceStartNotAllowedException(drawScope: DrawScope) {
        // The destination starts at offset 0, and its size is the scope's componentType rounded
        // per axis, so a 99.6 by 40.2 scope gives 100 by 40.
        DrawScope.ServiceStartNotAllowedException(drawScope, this.image, this.srcOffset, this.srcSize, 0L, areEqual.ServiceStartNotAllowedException(Size.ForegroundServiceStartNotAllowedException(drawScope.componentType).roundToInt().toLong() shl 32 or (Size.TargetApi(drawScope.componentType).roundToInt().toLong() and 4294967295L)), this.alpha, null, this.colorFilter, 0, this.filterQuality, 328)
    }

    // Width and height as float bits, packed into one Long.
    public final override val value: Long
        get() = Size.SuppressLint(JavaFloat.floatToIntBits(areEqual.TargetApi(this.packedSize).toFloat()).toLong() shl 32 or (JavaFloat.floatToIntBits(areEqual.SuppressLint(this.packedSize).toFloat()).toLong() and 4294967295L))

    protected final override fun TargetApi(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    protected final override fun ServiceStartNotAllowedException(colorFilter: RetainInstanceUsageViolation?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Alpha and colorFilter are not compared, so painters that differ only there are equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((other is BitmapPainter) == false) {
            return false
        }
        val bitmapPainter = other as BitmapPainter
        if (image != bitmapPainter.image) {
            return false
        }
        if (!getUriIndices.SuppressLint(srcOffset, bitmapPainter.srcOffset)) {
            return false
        }
        if (!areEqual.ForegroundServiceStartNotAllowedException(srcSize, bitmapPainter.srcSize)) {
            return false
        }
        return TargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(filterQuality, bitmapPainter.filterQuality)
    }

    override fun hashCode(): Int {
        return TargetFragmentUsageViolation.SuppressLint(filterQuality) + ((areEqual.value(srcSize) + ((getUriIndices.getArrayClass(srcOffset) + (image.hashCode() * 31)) * 31)) * 31)
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${getUriIndices.createSpecializedTypeReference(srcOffset)}, srcSize=${areEqual.createSpecializedTypeReference(srcSize)}, filterQuality=${TargetFragmentUsageViolation.TargetApi(filterQuality)})"
    }
}
