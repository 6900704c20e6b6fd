package o

import kotlin.math.roundToInt

internal class FloatPairMapper(
    private val containerBox: ContainerBox,
    private val width: Dimensions.Extent,
    private val height: Dimensions.Extent,
    private val floatValue: ValueHolder<Float>
) : FunctionBase(1), UnaryFunction<Any, Any> {
    override fun invoke(p1: Any): Any {
        return PackedOffset.box(value(p1 as DensityScope))
    }

    /**
     * The mask keeps a negative anchorY's sign bits from overwriting the rounded value in the high
     * word.
     */
    fun value(requestScope: DensityScope): Long {
        // roundToInt() rejects NaN with "Cannot round NaN value."
        val roundedValue = StateAccess.value(floatValue).roundToInt()
        val anchorX: Float =
            requestScope.toPixels(containerBox.value()) / 2.0F - (width.value / 2.0F)
        // A 100 px container and width 20 give anchorX 40; height 10 then gives anchorY 35.
        val anchorY: Float = anchorX - height.value / 2.0F
        // Packs the two rounded coordinates into the high and low 32 bits.
        return PackedOffset.fromPacked((roundedValue.toLong() shl 32)
                or (anchorY.roundToInt().toLong() and 0xffffffffL))
    }
}
