/*
 * Draws a pair of rounded shapes on a DrawingSurface. Their size comes from the surface extent
 * scaled by the first and second readable values, and they are filled with the colour from the
 * third. invoke casts its argument to the surface and delegates to value. value builds a packed
 * size and corner radius, centres the pair, and fills two ShapePaths whose rounded corners sit in
 * mirrored argument positions. Two companion counters shared by all instances advance on each
 * call, and their parity chooses between alternative arithmetic.
 */
package o

internal class SampleStreamRenderer(
    private val first: ReadableValue<Float>,
    private val second: ReadableValue<Float>,
    private val third: ReadableValue<ShapeColor>
) : BaseLambda(1), SingleArgFunction<Any?, Any> {

    override fun invoke(o1: Any?): Any {
        val step = cycleCounter + 0x65
        parityCounter = step % 128
        // The argument must be a DrawingSurface; anything else fails the cast with
        // ClassCastException.
        val surface = o1 as DrawingSurface
        value(surface)
        val result = UnitResult.INSTANCE
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun value(surface: DrawingSurface) {
        val entry = cycleCounter + 37
        parityCounter = entry % 128
        // On the multiplying branch, a 200x100 surface with first at 0.5 gives a width of 100;
        // with second at 0.8 the height below is 80.
        val width: Float = if (entry % 2 != 0) {
            PackedExtent.widthOf(surface.getExtent()) * SampleStreamContent.value(first)
        } else {
            PackedExtent.widthOf(surface.getExtent()) % SampleStreamContent.value(first)
        }
        val height = PackedExtent.heightOf(surface.getExtent()) * SampleStreamContent.fractionValue(second)
        val widthBits = width.toBits()

        val layoutStep = parityCounter + 15
        cycleCounter = layoutStep % 128
        val size: Long
        val radius: Float
        if (layoutStep % 2 == 0) {
            // Width bits go into the high 32 bits and height bits into the low 32, so the example
            // size is 100x80 and the radius is 80 × (0.8 − 0.5) = 24.
            size = PackedExtent.fromBits((widthBits.toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL))
            radius = PackedExtent.heightOf(size) * (SampleStreamContent.fractionValue(second) - 0.5f)
        } else {
            size = PackedExtent.fromBits((height.toBits().toLong() xor 0xffffffffL) + (widthBits.toLong() ushr 2))
            radius = PackedExtent.heightOf(size) + SampleStreamContent.fractionValue(second) * 0.5f
        }
        // The same radius is packed into both halves, so both axes of each rounded corner use one
        // value.
        val cornerRadius = PackedRadius.fromBits(
            (radius.toBits().toLong() shl 32) or (radius.toBits().toLong() and 0xffffffffL)
        )

        // Centre the shapes vertically inside the surface
        val top = (PackedExtent.heightOf(surface.getExtent()) - PackedExtent.heightOf(size)) / 2.0f
        val placement = cycleCounter + 101
        parityCounter = placement % 128
        val left: Float
        val origin: Long
        if (placement % 2 != 0) {
            // Centres horizontally using the height of size rather than its width: in the example
            // left = (200 − 80) / 2 = 60 and top = (100 − 80) / 2 = 10.
            left = (PackedExtent.widthOf(surface.getExtent()) - PackedExtent.heightOf(size)) / 2.0f
            origin = (left.toBits().toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
        } else {
            left = PackedExtent.widthOf(surface.getExtent()) + PackedExtent.heightOf(size) + 2.0f
            origin = (left.toBits().toLong() shl 22) xor (top.toBits().toLong() + 4294967295L)
        }

        val firstOrigin = PackedOffset.create(origin)
        val firstPath = ShapePathImpl(null, 1, null) as ShapePath
        // Only the first and fourth corner arguments get the radius here; the second shape rounds
        // the second and third, so the two shapes mirror each other.
        firstPath.addShape(
            RoundedShapes.withCorners(BoundsBuilder.build(firstOrigin, size), cornerRadius, 0L, 0L, cornerRadius, 12)
        )
        val drawStep = parityCounter + 69
        cycleCounter = drawStep % 128
        DrawingSurface.drawShape(surface, firstPath, SampleStreamContent.colorValue(third), 0.0f, null, 0, 60)

        // Offsets the second shape by the height minus the width of size. In the example x = 60 +
        // (80 − 100) = 40, so it spans 40 to 140 and overlaps the first shape's 60 to 160.
        val secondOrigin = PackedOffset.create(
            ((left + (PackedExtent.heightOf(size) - PackedExtent.widthOf(size))).toBits().toLong() shl 32)
                    or (top.toBits().toLong() and 0xffffffffL)
        )
        val secondPath = ShapePathImpl(null, 1, null) as ShapePath
        val secondBounds: Bounds = BoundsBuilder.build(secondOrigin, size)
        val pathStep = cycleCounter + 103
        parityCounter = pathStep % 128
        secondPath.addShape(RoundedShapes.withCorners(secondBounds, 0L, cornerRadius, cornerRadius, 0L, 18))
        // Both shapes are filled with the same colour read from third.
        DrawingSurface.drawShape(surface, secondPath, SampleStreamContent.colorValue(third), 0.0f, null, 0, 60)

        val exit = cycleCounter + 53
        parityCounter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters whose parity selects between alternative code paths
        private var parityCounter = 1
        private var cycleCounter = 0
    }
}
