/*
 * Lets callers pass geometry as packed longs and optional arguments as a bit mask, and still reach
 * DrawScope's draw calls. A long holds two float bit patterns: x or width in the high 32 bits, y
 * or height in the low 32 bits. In the mask a clear bit means the argument was given, and a set
 * bit selects the default written in each call. Colours arrive as the raw ULong bits of a Compose
 * Color.
 */
package o.served

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import o.*

private fun Int.given(bit: Int) = this and (1 shl bit) == 0
/**
 * Anything that is not a DrawStyle, null included, draws as Fill.
 */
private fun style(style: Any?) = style as? DrawStyle ?: Fill
/**
 * The arithmetic shift does no harm here, because toInt keeps only the low 32 bits.
 */
private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
private fun y(packed: Long) = Float.fromBits(packed.toInt())
internal fun unpackOffset(packed: Long) = Offset(x(packed), y(packed))
internal fun unpackSize(packed: Long) = Size(x(packed), y(packed))
/**
 * Masking y stops the sign extension of a negative float from overwriting x in the high half; for
 * example, packFloats(1f, 2f) is 0x3F800000_40000000.
 */
internal fun packFloats(x: Float, y: Float) = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
/**
 * The index must lie in 0..28 or the lookup throws. The list is read only when the blend bit says
 * the mode was given.
 */
private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate,
    BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight,
    BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity)
/**
 * When the mask bit is set, mode is not read and DrawScope.DefaultBlendMode is used.
 */
private fun blend(mask: Int, bit: Int, mode: Int) = if (mask.given(bit)) blendModes[mode] else DrawScope.DefaultBlendMode

/** The size of the drawing area, packed. */
val DrawScope.componentType: Long get() = packFloats(size.width, size.height)
/**
 * Gives the same value as componentType, under the JVM name packedSize.
 */
@JvmName("packedSize") fun DrawScope.getComponentType() = componentType

/** drawRect in a colour. */
fun DrawScope.Companion.value(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
    // With no origin given the rectangle starts at zero. With no size given it runs from the
    // origin to the far edges, so origin (10, 20) in a 100 x 50 area gives 90 x 30.
    val origin = if (mask.given(1)) unpackOffset(topLeft) else Offset.Zero
    scope.drawRect(Color(color.toULong()), origin, if (mask.given(2)) unpackSize(size) else Size(scope.size.width - origin.x, scope.size.height - origin.y),
        if (mask.given(3)) alpha else 1f, if (mask.given(4)) style(style) else Fill, null, blend(mask, 6, blendMode))
}

/** drawCircle in a colour. */
fun DrawScope.Companion.value(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) =
    scope.drawCircle(Color(color.toULong()), if (mask.given(1)) radius else scope.size.minDimension / 2, if (mask.given(2)) unpackOffset(center) else scope.center,
        if (mask.given(3)) alpha else 1f, if (mask.given(4)) style(style) else Fill, null, blend(mask, 6, blendMode))

/** drawRoundRect with a brush. */
fun DrawScope.Companion.value(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
    // The corner radius uses the same packed layout. Its extra argument moves the later bits up by
    // one, so bit 5 is the style and bit 7 the blend mode.
    val origin = if (mask.given(1)) unpackOffset(topLeft) else Offset.Zero
    scope.drawRoundRect(brush, origin, if (mask.given(2)) unpackSize(size) else Size(scope.size.width - origin.x, scope.size.height - origin.y),
        if (mask.given(3)) CornerRadius(x(cornerRadius), y(cornerRadius)) else CornerRadius.Zero, if (mask.given(4)) alpha else 1f,
        if (mask.given(5)) style(style) else Fill, null, blend(mask, 7, blendMode))
}

/** drawLine in a colour. */
fun DrawScope.Companion.SuppressLint(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, blendMode: Int, mask: Int) =
    scope.drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), if (mask.given(3)) strokeWidth else 0f,
        if (mask.given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap] else StrokeCap.Butt, null,
        if (mask.given(6)) alpha else 1f, null, blend(mask, 8, blendMode))

/** drawPath in a colour. */
fun DrawScope.Companion.ForegroundServiceStartNotAllowedException(scope: DrawScope, path: Any?, color: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) =
    scope.drawPath(path as Path, Color(color.toULong()), if (mask.given(2)) alpha else 1f, if (mask.given(3)) style(style) else Fill, null,
        blend(mask, 5, blendMode))
