package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * androidx.compose.ui.graphics.Color under an obfuscated name. Lowered code passes colours as
 * packed longs; a boxed one holds SuppressLint. TargetApi is the companion with the named colours.
 */
class SetTargetFragmentUsageViolation private constructor(@JvmField val SuppressLint: Long, marker: Unit?) {
    constructor(value: ULong) : this(value.toLong(), null)

    override fun equals(other: Any?) = other is SetTargetFragmentUsageViolation && other.SuppressLint == SuppressLint
    override fun hashCode() = SuppressLint.hashCode()
    override fun toString() = Color(SuppressLint.toULong()).toString()

    object TargetApi {
        @JvmStatic fun containsTypeVariable(): Long = Color.Unspecified.packed()
        @JvmStatic fun value(): Long = Color.White.packed()
        @JvmStatic fun SuppressLint(): Long = Color.Transparent.packed()
    }

    companion object {
        @JvmField val TargetApi_4 = TargetApi
        @JvmField val COMPANION = TargetApi

        @JvmStatic fun Color.packed(): Long = value.toLong()
        @JvmStatic fun served(color: Long) = Color(color.toULong())

        /** Boxes a colour. */
        @JvmStatic fun SuppressLint(color: Long) = SetTargetFragmentUsageViolation(color, null)
        @JvmStatic fun TypeReference(color: Long) = SetTargetFragmentUsageViolation(color, null)
        @JvmStatic fun of(color: Long) = SetTargetFragmentUsageViolation(color, null)

        /** Color.copy with its defaults mask: bits 0-3 keep alpha, red, green and blue. */
        @JvmStatic
        fun ForegroundServiceStartNotAllowedException(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Long {
            val c = served(color)
            return c.copy(if (defaults and 1 != 0) c.alpha else alpha, if (defaults and 2 != 0) c.red else red,
                if (defaults and 4 != 0) c.green else green, if (defaults and 8 != 0) c.blue else blue).packed()
        }

        /** Color equality. */
        @JvmStatic fun ForegroundServiceStartNotAllowedException(first: Long, second: Long) = first == second
        @JvmStatic fun equals(color: Long) = served(color).hashCode()
        @JvmStatic fun getType(color: Long) = served(color).toString()

        /** Color.convert into a colour space. */
        @JvmStatic fun TargetApi(color: Long, space: ColorSpace): Long = served(color).convert(space).packed()

        @JvmStatic fun getComponentType(): Long = Color.White.packed()

        /** The constructor from packed bits, which keeps them. */
        @JvmStatic fun getComponentType(color: Long): Long = color
        @JvmStatic fun createSpecializedTypeReference(): Long = Color.Black.packed()

        /** The served colour (Color.Black), for callers that work with Color itself. */
        @JvmStatic fun value(): Color = Color.Black
    }
}
