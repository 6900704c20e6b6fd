/*
 * Draws a rectangle in the stored color, turned -35 degrees about the center of the drawing area.
 * invoke casts its argument to DrawingScope and calls drawRotatedRect. That method saves the
 * canvas, rotates about the packed center, draws, then restores the canvas and the context size.
 * Every step moves the shared counters, whose parities choose the branches.
 */
package o

internal class SetAdPlaybackStatesLambda4(private var rectColor: Long) : ArityLambda(1), OneArgFunction<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Traced from the starting values, 87 is odd, so the scope is drawn. drawRotatedRect
        // leaves secondaryCounter at 3, and 3 + 125 = 128 is even, so UnitValue is returned and
        // primaryCounter is back at 0.
        val first = primaryCounter + 87
        secondaryCounter = first % 128
        val result: UnitValue
        if (first % 2 != 0) {
            val load = obj as DrawingScope
            drawRotatedRect(load)
            result = UnitValue.INSTANCE
        } else {
            val load = obj as DrawingScope
            drawRotatedRect(load)
            result = UnitValue.INSTANCE
            throw NullPointerException()
        }
        val second = secondaryCounter + 125
        primaryCounter = second % 128
        if (second % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    fun drawRotatedRect(load: DrawingScope) {
        val first = primaryCounter + 107
        secondaryCounter = first % 128
        val centerX: Float
        val centerY: Float
        if (first % 2 != 0) {
            // With primaryCounter at 0 the sum is 107, which is odd, so the pivot is the midpoint:
            // a 100 by 60 area gives (50, 30).
            centerX = SizeOps.width(load.drawSize) / 2.0f
            centerY = SizeOps.height(load.drawSize) / 2.0f
        } else {
            centerX = SizeOps.width(load.drawSize) * 2.0f
            centerY = SizeOps.height(load.drawSize) + 1.0f
        }
        val second = primaryCounter + 27
        secondaryCounter = second % 128
        val packedCenter: Long
        if (second % 2 != 0) {
            val xBits = centerX.toBits().toLong()
            // Packs both float bit patterns into one Long, with x in the high 32 bits and y in the
            // low 32 bits. The mask stops a negative y, whose sign bit is set, from spilling into
            // the x half.
            packedCenter = (centerY.toBits().toLong() and 0xffffffffL) or (xBits shl 32)
        } else {
            val xBits = centerX.toBits().toLong()
            packedCenter = (centerY.toBits().toLong() xor 0xffffffffL) + (xBits ushr 103)
        }
        val pivot = OffsetOps.toOffset(packedCenter)
        val color = rectColor
        val third = secondaryCounter + 103
        primaryCounter = third % 128
        val context: DrawingContext
        val savedSize: Long
        // Here 27 + 103 = 130 is even, so the state is saved without throwing. The restore below
        // undoes the rotation for later drawing.
        if (third % 2 != 0) {
            context = load.drawingContext
            savedSize = context.size
            context.canvas.save()
            throw NullPointerException()
        } else {
            context = load.drawingContext
            savedSize = context.size
            context.canvas.save()
        }
        // Rotate the drawing around the center before the rectangle is drawn.
        context.transform.rotate(-35.0f, pivot)
        // The rectangle is twice the area's width and its full height, with its top-left at
        // (-width / 2, 0). For 100 by 60 it spans x from -50 to 150.
        val rectWidth = SizeOps.width(load.drawSize) * 2.0f
        val drawSize = load.drawSize
        val fourth = secondaryCounter + 119
        primaryCounter = fourth % 128
        val rectSize: Long
        if (fourth % 2 == 0) {
            val rectHeight = SizeOps.height(drawSize)
            val widthBits = rectWidth.toBits().toLong()
            rectSize = SizeOps.toSize((widthBits shl 32) or (rectHeight.toBits().toLong() and 0xffffffffL))
        } else {
            val rectHeight = SizeOps.height(drawSize)
            val widthBits = rectWidth.toBits().toLong()
            rectSize = SizeOps.toSize(rectHeight.toBits().toLong() % 4294967295L % (widthBits shr 16))
        }
        val leftBits = (-SizeOps.width(load.drawSize) / 2.0f).toBits().toLong()
        val topBits = 0xffffffffL and 0.0f.toBits().toLong()
        val fifth = secondaryCounter + 35
        primaryCounter = fifth % 128
        DrawingScope.drawRectDefault(load, color, OffsetOps.toOffset((leftBits shl 32) or topBits), rectSize, 0.0f, null, 0, 120)
        val canvas = context.canvas
        val sixth = primaryCounter + 99
        secondaryCounter = sixth % 128
        canvas.restore()
        // Puts back the size read before the transform, so the context leaves as it entered.
        context.size = savedSize
        val seventh = primaryCounter + 69
        secondaryCounter = seventh % 128
    }

    companion object {
        // Parity counters that decide which path invoke and drawRotatedRect take.
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }
}
