/*
 * Paints two linear gradients over a DrawScope: a background running top to bottom between two
 * palette colors, and an overlay running left to right across the vertical middle. invoke hands
 * the scope to drawGradients, and both read and rewrite the companion's counter and marker fields,
 * whose parity at each step picks which branch runs, so each call depends on the values earlier
 * calls left behind. Offsets and sizes are built by packing two float bit patterns into one Long,
 * with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package o

import java.lang.Float.floatToIntBits
import java.util.Arrays
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

/**
 * Draw callback that paints a vertical background gradient and a second gradient layer
 * over the whole drawing area.
 */
internal class ViolationReporter internal constructor() : connectToServices(1), Function1<DrawScope, Unit> {

    /**
     * Draws both gradients, then returns the shared Unit.
     */
    override fun invoke(p1: DrawScope): Unit {
        val i = counter + 59
        marker = i % 128
        drawGradients(p1)
        val unit = Unit
        // After a first call drawGradients leaves counter at 106, so marker ends at (106 + 83) %
        // 128 = 61.
        val i4 = counter + 83
        marker = i4 % 128
        return unit
    }

    /**
     * Builds both brushes and then issues the two full-area draws; every step index is reduced
     * modulo 128, so counter and marker stay within 0..127.
     */
    fun drawGradients(load: DrawScope) {
        marker = (counter + 57) % 128
        val colors = arrayOfNulls<SetTargetFragmentUsageViolation>(2)
        val i4 = counter + 101
        marker = i4 % 128
        colors[0] = SetTargetFragmentUsageViolation.SuppressLint(Palette.backgroundStart())
        // on an even step the second color overwrites the first slot
        val secondIndex = if (i4 % 2 != 0) 1 else 0
        marker = (counter + 113) % 128
        // Starting from counter 0, i4 is 101, which is odd, so the end color lands in slot 1 and
        // the list holds both colors.
        colors[secondIndex] = SetTargetFragmentUsageViolation.SuppressLint(Palette.backgroundEnd())
        val i15 = counter + 85
        marker = i15 % 128
        val list = Arrays.asList(*colors)
        // On a first call i15 is 85, which is odd, so nothing is thrown and counter becomes (85 +
        // 35) % 128 = 120.
        if (i15 % 2 == 0) {
            throw NullPointerException()
        }
        counter = (marker + 35) % 128
        marker = (counter + 1) % 128
        // The start point is the top center, with half the width in the high bits and 0 in the low
        // bits; it is packed this way when i28 is odd, and i28 is 147 on a first call.
        val halfWidthBits = floatToIntBits(Size.ForegroundServiceStartNotAllowedException(load.componentType) / 2.0f).toLong()
        val i28 = counter + 27
        marker = i28 % 128
        val zeroBits = floatToIntBits(0.0f).toLong() and 0xffffffffL
        val shiftedWidth = if (i28 % 2 == 0) halfWidthBits shr 42 else halfWidthBits shl 32
        val start = Offset.ForegroundServiceStartNotAllowedException(zeroBits or shiftedWidth)

        val width = Size.ForegroundServiceStartNotAllowedException(load.componentType)
        val height = Size.TargetApi(load.componentType)
        val centerXBits = floatToIntBits(width / 2.0f).toLong()
        counter = (marker + 93) % 128
        // The end point is the bottom center, so the background brush runs vertically from y = 0
        // down to the full height.
        val end = Offset.ForegroundServiceStartNotAllowedException(
            (floatToIntBits(height).toLong() and 0xffffffffL) or (centerXBits shl 32))
        val i32 = counter + 119
        marker = i32 % 128
        val backgroundBrush: `FragmentManager$LaunchedFragmentInfo$1`
        val overlayColors: Array<SetTargetFragmentUsageViolation?>
        // i32 is 231 on a first call, which is odd, so the brush gets the final argument 8 and the
        // overlay array gets two slots, both filled below.
        if (i32 % 2 != 0) {
            backgroundBrush = `FragmentManager$LaunchedFragmentInfo$1`.ServiceStartNotAllowedException
                .ServiceStartNotAllowedException(list, start, end, 0, 8)
            overlayColors = arrayOfNulls(2)
        } else {
            backgroundBrush = `FragmentManager$LaunchedFragmentInfo$1`.ServiceStartNotAllowedException
                .ServiceStartNotAllowedException(list, start, end, 0, 7)
            overlayColors = arrayOfNulls(3)
        }
        overlayColors[0] = SetTargetFragmentUsageViolation.SuppressLint(Palette.overlayStart())
        overlayColors[1] = SetTargetFragmentUsageViolation.SuppressLint(Palette.overlayEnd())
        val i34 = counter + 13
        marker = i34 % 128
        val overlayList = Arrays.asList(*overlayColors)
        if (i34 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i35 = marker + 13
        counter = i35 % 128
        if (i35 % 2 != 0) {
            throw NullPointerException()
        }
        val i39 = marker + 11
        counter = i39 % 128
        // i39 is 136 on a first call, which is even, so the overlay's y is half the height, for
        // example 200 for a height of 400.
        val halfHeight = if (i39 % 2 == 0) {
            Size.TargetApi(load.componentType) * 0.5f
        } else {
            Size.TargetApi(load.componentType) % 0.5f
        }
        val zeroXBits = floatToIntBits(0.0f).toLong()
        val halfHeightBits = floatToIntBits(halfHeight).toLong()
        val i41 = marker + 85
        counter = i41 % 128
        // The even case, taken when i41 is 210 on a first call, packs x = 0 and y = half the
        // height, so the overlay starts midway down the left edge and ends midway down the right
        // edge.
        val overlayStart = if (i41 % 2 != 0) {
            Offset.ForegroundServiceStartNotAllowedException((zeroXBits ushr 114) and (halfHeightBits and 0xffffffffL))
        } else {
            Offset.ForegroundServiceStartNotAllowedException((zeroXBits shl 32) or (halfHeightBits and 0xffffffffL))
        }
        val fullWidth = Size.ForegroundServiceStartNotAllowedException(load.componentType)
        val fullHeight = Size.TargetApi(load.componentType)
        val overlayEnd = Offset.ForegroundServiceStartNotAllowedException(
            (floatToIntBits(fullWidth).toLong() shl 32) or (floatToIntBits(fullHeight * 0.5f).toLong() and 0xffffffffL))
        val i43 = marker + 43
        counter = i43 % 128
        val overlayBrush = `FragmentManager$LaunchedFragmentInfo$1`.ServiceStartNotAllowedException
            .ServiceStartNotAllowedException(overlayList, overlayStart, overlayEnd, 0, if (i43 % 2 != 0) 39 else 8)

        val sizeWidth = Size.ForegroundServiceStartNotAllowedException(load.componentType)
        val sizeHeight = Size.TargetApi(load.componentType)
        // Size uses the same packing as the offsets, with width high and height low, so both draws
        // cover the whole drawing area.
        val size = Size.SuppressLint(
            (floatToIntBits(sizeHeight).toLong() and 0xffffffffL) or (floatToIntBits(sizeWidth).toLong() shl 32))
        val zeroFloatBits = floatToIntBits(0.0f)
        val i45 = marker + 41
        counter = i45 % 128
        val topLeft: Long
        val alpha: Float
        val mask: Int
        // i45 is 166 on a first call, which is even, so the background is drawn from the origin
        // (0, 0) with the arguments 0.0f and 120.
        if (i45 % 2 == 0) {
            topLeft = Offset.ForegroundServiceStartNotAllowedException(
                (zeroFloatBits.toLong() shl 32) or (floatToIntBits(0.0f).toLong() and 0xffffffffL))
            alpha = 0.0f
            mask = 120
        } else {
            topLeft = Offset.ForegroundServiceStartNotAllowedException(
                (zeroFloatBits.toLong() shl 59) or (floatToIntBits(2.0f) - 4294967295L))
            alpha = 2.0f
            mask = 1
        }
        DrawScope.value(load, backgroundBrush, topLeft, size, alpha, null, 0, mask)

        val i50 = counter + 49
        marker = i50 % 128
        // i50 is 87 on a first call, which is odd, so the overlay also starts at the origin and
        // uses the same full-area size.
        val overlayTopLeft = if (i50 % 2 != 0) {
            Offset.ForegroundServiceStartNotAllowedException(
                (floatToIntBits(0.0f).toLong() shl 32) or (floatToIntBits(0.0f).toLong() and 0xffffffffL))
        } else {
            val oneBits = floatToIntBits(1.0f).toLong()
            Offset.ForegroundServiceStartNotAllowedException(
                floatToIntBits(0.0f) * 4294967295L / (oneBits ushr 76))
        }
        val i51 = marker + 19
        counter = i51 % 128
        // i51 is 106 on a first call, which is even, so the overlay is drawn with the blend mode
        // value and the final argument 56, and the method returns with counter at 106. A second
        // call starting from that state takes the same branches.
        if (i51 % 2 == 0) {
            DrawScope.value(load, overlayBrush, overlayTopLeft, size, 0.0f, null,
                onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.`MediaParser$OutputConsumer`(), 56)
            return
        }
        val blendMode = onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.`MediaParser$OutputConsumer`()
        DrawScope.value(load, overlayBrush, overlayTopLeft, size, 2.0f, null, blendMode, 127)
    }

    companion object {
        // Step counters whose parity picks the branch taken at each step.
        private var counter = 0
        private var marker = 1

        @JvmField
        val INSTANCE = ViolationReporter()

        /**
         * Runs after INSTANCE is created and moves marker from 1 to (0 + 7) % 128 = 7 before any
         * draw.
         */
        init {
            marker = (counter + 7) % 128
        }
    }
}
