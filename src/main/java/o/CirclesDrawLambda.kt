/*
 * Function object that casts its argument to a DrawingScope, builds circle paths from the scope
 * size, draws two paths in one derived color, and returns the unit value. All circle centres share
 * the vertical middle line. The middle centre sits at half width and the outer ones eight
 * half-heights to either side, so they stay inside the bounds only when the width is at least
 * eight times the height.
 */
package o

/** Draws three small circles, then three larger circles combined with the lower half of the bounds. */
internal class CirclesDrawLambda internal constructor() : FunctionBase(1), SingleArgFunction<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val load = argument as DrawingScope
        checkLoad(load)
        return UnitValue.INSTANCE
    }

    fun checkLoad(load: DrawingScope) {
        val color = ColorValue.copy(ColorValue.baseColor(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
        val halfHeight = SizeValue.height(load.size) / 2.0f
        val quarterHeight = SizeValue.height(load.size) / 4.0f
        val centerX = SizeValue.width(load.size) / 2.0f
        // Example: a 400 by 40 size gives halfHeight 20, quarterHeight 10, spacing 160, and
        // centres at x 40, 200 and 360.
        val spacing = 8.0f * halfHeight
        val leftX = SizeValue.width(load.size) / 2.0f - spacing
        val rightX = SizeValue.width(load.size) / 2.0f + spacing

        // Offsets pack x into the high and y into the low 32 bits.
        val smallCircles: ShapePath = PlatformPath(null, 1, null)
        smallCircles.addOval(RectFactory.circleBounds(OffsetValue.of((centerX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), quarterHeight))
        smallCircles.addOval(RectFactory.circleBounds(OffsetValue.of((leftX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), quarterHeight))
        smallCircles.addOval(RectFactory.circleBounds(OffsetValue.of((rightX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), quarterHeight))
        // All three small circles share one path, so a single drawPath call fills them.
        DrawingScope.drawPath(load, smallCircles, color, 0.0f, null, 0, 60)

        val largeCircles: ShapePath = PlatformPath(null, 1, null)
        largeCircles.addOval(RectFactory.circleBounds(OffsetValue.of((centerX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), halfHeight))
        largeCircles.addOval(RectFactory.circleBounds(OffsetValue.of((leftX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), halfHeight))
        largeCircles.addOval(RectFactory.circleBounds(OffsetValue.of((rightX.toBits().toLong() shl 32) or (halfHeight.toBits().toLong() and 0xffffffffL)), halfHeight))

        val lowerHalf: ShapePath = PlatformPath(null, 1, null)
        lowerHalf.addRect(RectBounds(0.0f, SizeValue.height(load.size) / 2.0f, SizeValue.width(load.size), SizeValue.height(load.size)))
        // The large circles are never drawn alone; only their combination with the lower-half
        // rectangle reaches the scope.
        DrawingScope.drawPath(load, ShapePath.combine(PathOperation.combineMode(), lowerHalf, largeCircles), color, 0.0f, null, 0, 60)
    }

    companion object {
        /**
         * Shared instance; the class holds no fields, so one object serves every call.
         */
        @JvmField
        val INSTANCE = CirclesDrawLambda()
    }
}
