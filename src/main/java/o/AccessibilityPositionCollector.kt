/*
 * Converts a packed SizeSpec into whole pixels with the given density and stores the result in the
 * shared size cell.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessibilityPositionCollector(private val density: PixelDensity, private val sizeCell: MutableCell<PixelSize>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? = collect((first as SizeSpec).packed)

    /**
     * Each dimension is rounded on its own; masking the height to 32 bits keeps a negative height
     * from overwriting the width bits.
     */
    fun collect(packedSize: Long) {
        val width: Int = density.roundToPixels(SizeSpec.width(packedSize))
        // Width goes into the high 32 bits, height into the low 32 bits.
        AccessibilityFlowTransform.storeSize(sizeCell, PixelSize.of((width.toLong() shl 32) or (density.roundToPixels(SizeSpec.height(packedSize)).toLong() and 0xffffffffL)))
    }
}
